// Stand-in, not the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }
}
