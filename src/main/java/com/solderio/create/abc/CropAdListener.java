package com.solderio.create.abc;

/**
 * Holds a CropActivity so that once the ad has loaded it can show that activity's interstitialAd.
 */
class CropAdListener extends com.google.android.gms.ads.AdListener {
    final CropActivity activity;
    CropAdListener(CropActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
