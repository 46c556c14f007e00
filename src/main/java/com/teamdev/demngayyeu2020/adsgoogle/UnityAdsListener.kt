package com.teamdev.demngayyeu2020.adsgoogle

import com.developer.phimtatnhanh.adsadmob.internew.InterAdsUtil
import com.developer.phimtatnhanh.util.LogUtil
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/**
 * Passes Unity Ads show events to an ObserveInterAds and logs the placement id on each event. A
 * show failure maps to ERROR_SHOW and a completion to COMPLETE, while start and click only log.
 * When the observer is null, the events are only logged.
 */
class UnityAdsListener(var observeInterAds: InterAdsUtil.ObserveInterAds?) :
    IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?,
    ) {
        if (placementId != null) {
            LogUtil.logI(placementId)
        }
        observeInterAds?.result(InterAdsUtil.Type.ERROR_SHOW)
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        if (placementId != null) {
            LogUtil.logI(placementId)
        }
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        if (placementId != null) {
            LogUtil.logI(placementId)
        }
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        status: UnityAds.UnityAdsShowCompletionState?,
    ) {
        if (placementId != null) {
            LogUtil.logI(placementId)
        }
        // COMPLETE is reported whatever the completion status, skipped or finished.
        observeInterAds?.result(InterAdsUtil.Type.COMPLETE)
    }

}
