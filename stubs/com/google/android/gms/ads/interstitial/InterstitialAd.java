// Stand-in, not the Google Mobile Ads SDK: a load hands over a new ad at once.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never calls onAdFailedToLoad.
        callback.onAdLoaded(new InterstitialAd());
    }
}
