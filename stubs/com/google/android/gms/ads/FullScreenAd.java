// Stand-in, not the Google Mobile Ads SDK: an ad is shown and dismissed at once, or on a finishing
// activity fails with code 3, app not in foreground.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(3));
            return;
        }
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
