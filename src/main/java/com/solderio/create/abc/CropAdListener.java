package com.solderio.create.abc;

/**
 * Holds a CropActivity so the d() callback can call b() on that activity's interstitialAd.
 */
class CropAdListener extends com.google.android.gms.ads.a_2 {
    final CropActivity activity;
    CropAdListener(CropActivity activity){
        this.activity = activity;
    }
    @Override
    public void d() {
        super.d();
        activity.interstitialAd.b();
    }
}
