// Stand-in for the ad network's ad listener: d() is called once an ad has loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void d() {
    }
}
