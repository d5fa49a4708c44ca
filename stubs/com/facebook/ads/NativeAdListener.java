// Stand-in for the native ad SDK's listener; a(Ad) is called when the ad has loaded.
package com.facebook.ads;

public interface NativeAdListener {
    void c(Ad ad);

    void a(Ad ad);

    void a(Ad ad, AdError adError);

    void f(Ad ad);

    void b(Ad ad);
}
