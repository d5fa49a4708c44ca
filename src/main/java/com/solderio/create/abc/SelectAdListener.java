package com.solderio.create.abc;

/**
 * Holds a SelectPhotoActivity so that once the ad has loaded it can show its interstitialAd.
 */
class SelectAdListener extends com.google.android.gms.ads.AdListener {
    final SelectPhotoActivity activity;
    SelectAdListener(SelectPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }

}
