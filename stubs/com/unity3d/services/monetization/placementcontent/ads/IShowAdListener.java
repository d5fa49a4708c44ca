// Stand-in for the game ad SDK's show listener.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public interface IShowAdListener {
    void onAdFinished(String placementId, UnityAds.FinishState result);

    void onAdStarted(String placementId);
}
