// Stand-in for the native ad SDK's native ad: there is no ad network here. Loading reports a
// loaded ad with plain placeholder texts on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void j() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.a(NativeAd.this);
            }
        });
    }

    /** Unregisters the views of an earlier ad: none are kept here. */
    public void l() {
    }

    /** Title. */
    public String f() {
        return "Ad title";
    }

    /** Body. */
    public String a() {
        return "Ad body";
    }

    /** Social context. */
    public String e() {
        return "Ad social context";
    }

    /** Whether it has a call to action. */
    public boolean i() {
        return true;
    }

    /** Call to action. */
    public String b() {
        return "Open";
    }

    /** Sponsored label. */
    public String h() {
        return "Sponsored";
    }

    /** Registers the views that respond to taps: there is no ad network to report them to. */
    public void a(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
