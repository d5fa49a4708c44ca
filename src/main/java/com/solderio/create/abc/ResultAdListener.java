package com.solderio.create.abc;

/**
 * Holds a ResultActivity so the d() callback can call b() on its interstitialAd.
 */
class ResultAdListener extends com.google.android.gms.ads.a_2 {
    final ResultActivity activity;
    ResultAdListener(ResultActivity activity){
        this.activity = activity;
    }
    @Override
    public void d() {
        super.d();
        activity.interstitialAd.b();
    }

}
