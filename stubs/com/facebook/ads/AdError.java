// Stand-in for the native ad SDK's error type.
package com.facebook.ads;

public class AdError {
}
