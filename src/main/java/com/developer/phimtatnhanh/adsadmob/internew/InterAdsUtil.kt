/*
 * Manages one AdMob interstitial and acts as its own load callback, with a Unity Ads placement as
 * the fallback when none is ready. The companion holds a process-wide instance, and get returns
 * null until initialize has run. load skips while an ad is held. show enforces a 15-second gap,
 * uses up the ad and starts the next load once it appears. Results reach the caller as a Type
 * through ObserveInterAds.
 */
package com.developer.phimtatnhanh.adsadmob.internew

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.developer.phimtatnhanh.adsadmob.util.AdUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.teamdev.demngayyeu2020.adsgoogle.UnityAdsListener
import com.unity3d.ads.UnityAds

/**
 * When context is null, load requests nothing.
 */
class InterAdsUtil(var context: Context?) : InterstitialAdLoadCallback() {
    private var interAds: InterstitialAd? = null
    private var timeShowAds: Long = 0
    fun load() {
        // Only one ad is held, so calls made while an ad is ready send no request.
        if (isAds) return
        cleanAds()
        val context = this.context
        if (context != null) {
            val adRequestBuilder = AdUtil.getAdRequestBuilderWithTestDevice(context)
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestBuilder.build(), this)
        }
    }

    fun show(activity: Activity, observeInterAds: ObserveInterAds) {
        // Refuse to show again within 15 seconds of the last interstitial
        if (timeShowAds >= SystemClock.elapsedRealtime() - 15000) {
            // Example: after a show at 100000 ms, a call at 110000 gives 100000 >= 95000 and is
            // refused, while a call at 116000 gives 100000 >= 101000, which is false, so it goes
            // on.
            observeInterAds.result(Type.ERROR)
            return
        }
        // This path does not update timeShowAds, so Unity fallback shows do not start the
        // 15-second window.
        if (!isAds) {
            cleanAds()
            load()
            showAdsUnity(activity, observeInterAds)
            return
        }
        interAds!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                observeInterAds.result(Type.COMPLETE)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                if (adError != null) {
                    // Error code 3 reports ERROR_SHOW and any other code reports ERROR. A null
                    // error reports nothing.
                    if (adError.code == 3) {
                        observeInterAds.result(Type.ERROR_SHOW)
                    } else {
                        observeInterAds.result(Type.ERROR)
                    }
                }
            }

            override fun onAdShowedFullScreenContent() {
                // The reload starts once the ad is on screen, so the next ad loads while this one
                // is showing.
                cleanAds()
                load()
            }
        }
        // The time is stamped before show, so a failed show also starts the window.
        timeShowAds = SystemClock.elapsedRealtime()
        interAds!!.show(activity)
    }

    private fun cleanAds() {
        interAds = null
    }

    val isAds: Boolean
        get() = interAds != null

    override fun onAdLoaded(ad: InterstitialAd) {
        interAds = ad
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        cleanAds()
    }

    fun showAdsUnity(activity: Activity, observeInterAds: ObserveInterAds) {
        UnityAds.show(activity, "Inter_1", UnityAdsListener(observeInterAds))
    }

    enum class Type {
        COMPLETE, SHOW, ERROR, ERROR_SHOW
    }

    interface ObserveInterAds {
        fun result(type: Type)
    }

    companion object {
        @JvmStatic
        var interAdsUtil: InterAdsUtil? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Replaces any earlier instance and its held ad.
            interAdsUtil = InterAdsUtil(context)
        }

        @JvmStatic
        fun get(): InterAdsUtil? {
            return interAdsUtil
        }

    }
}
