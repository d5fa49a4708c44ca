// Stand-in for the game ad SDK's UnityAds: only its finish states.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        COMPLETED
    }
}
