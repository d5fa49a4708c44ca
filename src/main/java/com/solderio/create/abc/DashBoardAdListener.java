package com.solderio.create.abc;

/**
 * Holds a DashBoardActivity so that once the ad has loaded it can show its interstitialAd.
 */
class DashBoardAdListener extends com.google.android.gms.ads.AdListener {
    final DashBoardActivity activity;
    DashBoardAdListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
