// Stand-in for the game ad SDK's UnityServices: only its error kinds.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
    }
}
