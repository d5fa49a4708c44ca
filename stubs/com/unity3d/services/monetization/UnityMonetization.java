// Stand-in for the game ad SDK's monetization entry point: there is no ad network here. After
// initialize, the "video" placement is ready with an ad that shows nothing and reports that it
// started and finished.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

public class UnityMonetization {
    public enum PlacementContentState {
    }

    private static final Map<String, PlacementContent> placements = new HashMap<>();

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        PlacementContent content = new ShowAdPlacementContent("video");
        placements.put("video", content);
        listener.onPlacementContentReady("video", content);
    }

    public static boolean isReady(String placementId) {
        return placements.containsKey(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return placements.get(placementId);
    }
}
