package com.solderio.create.abc;

/**
 * Holds a DashBoardActivity so the d() callback can call b() on its interstitialAd.
 */
class DashBoardAdListener extends com.google.android.gms.ads.a_2 {
    final DashBoardActivity activity;
    DashBoardAdListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void d() {
        super.d();
        activity.interstitialAd.b();
    }
}
