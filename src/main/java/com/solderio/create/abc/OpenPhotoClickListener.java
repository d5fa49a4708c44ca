/*
 * Click handler that moves from the dashboard to SelectPhotoActivity, starting an interstitial
 * load and finishing the dashboard; SelectPhotoActivity's back handler reopens it.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.view.View;

class OpenPhotoClickListener implements View.OnClickListener {
    final DashBoardActivity activity;
    OpenPhotoClickListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SelectPhotoActivity.class));
        activity.loadInterstitialAd();
        activity.finish();
    }
}
