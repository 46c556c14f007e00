// Stand-in, not the Unity Ads SDK: a show starts and completes at once.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    /**
     * Ignores activity and never reports failure.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
