package com.solderio.create.abc;

import android.content.Intent;

import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

class ShowAdOrResultRunnable implements Runnable {
    final LodingActivity activity;
    ShowAdOrResultRunnable(LodingActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // The result screen opens right away when the placement is not ready or holds no ad.
        if(UnityMonetization.isReady(activity.placementType)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(activity.placementType);
            // Ready content of any other type shows no ad, so the result screen opens instead.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                ShowAdPlacementContent ad = (ShowAdPlacementContent) placementContent;
                // The activity serves as both the host and the listener.
                ad.show(activity, activity);
            } else {
                activity.startActivity(new Intent(activity, ResultActivity.class));
                activity.finish();
            }
        }
        else {
            Intent intent = new Intent(activity, ResultActivity.class);
            activity.startActivity(intent);

            activity.finish();
        }
    }
}
