package com.solderio.create.abc;

/**
 * Holds a SelectPhotoActivity so the d() callback can call b() on its interstitialAd.
 */
class SelectAdListener extends com.google.android.gms.ads.a_2 {
    final SelectPhotoActivity activity;
    SelectAdListener(SelectPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void d() {
        super.d();
        activity.interstitialAd.b();
    }

}
