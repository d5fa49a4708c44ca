package com.solderio.create.abc;

/**
 * Holds a ResultActivity so that once the ad has loaded it can show its interstitialAd.
 */
class ResultAdListener extends com.google.android.gms.ads.AdListener {
    final ResultActivity activity;
    ResultAdListener(ResultActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }

}
