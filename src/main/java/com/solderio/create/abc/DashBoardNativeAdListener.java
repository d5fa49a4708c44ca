/*
 * Native ad callback for DashBoardActivity that acts only on load, passing the ad to
 * populateNativeAd; the other callbacks do nothing.
 */
package com.solderio.create.abc;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DashBoardNativeAdListener implements NativeAdListener {
    final DashBoardActivity activity;
    DashBoardNativeAdListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity check drops a callback for any ad other than the one currently held, such as
        // one from an earlier request.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.populateNativeAd(activity.nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
