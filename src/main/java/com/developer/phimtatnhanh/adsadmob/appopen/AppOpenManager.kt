/*
 * Loads one AdMob app-open ad into a single held slot, shows it once, then clears the slot and
 * starts the next load. load installs a callback that fills appOpenAd and sets isLoaded, and show
 * uses up the ad. The caller resumes through ObserverAppOpen when the ad is dismissed, fails to
 * show, or when nothing is loaded. showAdsUnity instead shows a Unity Ads placement and turns any
 * result into the same completion signal.
 */
package com.developer.phimtatnhanh.adsadmob.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.developer.phimtatnhanh.adsadmob.internew.InterAdsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.teamdev.demngayyeu2020.adsgoogle.UnityAdsListener
import com.unity3d.ads.UnityAds

class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var isShowAds = false
        private set
    /**
     * Starts true, so isLoadedAds reports true before any load has finished; only a failed load
     * sets it false, and a later success sets it back.
     */
    private var isLoaded = true

    /** Returns an AdRequest.  */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    fun load(context: Context) {
        // Each call replaces the previous callback, and its outcome writes the shared appOpenAd
        // and isLoaded fields.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoaded = true
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
                isLoaded = false
                Log.i("AdsLog", "onAppOpenAdFailedToLoad:" + loadAdError.code)
            }
        }
        // The non-null assertion holds because loadCallback was assigned just above.
        AppOpenAd.load(
            context,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
    }

    val isAdAvailable: Boolean
        get() = appOpenAd != null

    val isLoadedAds: Boolean
        get() = isLoaded

    /**
     * With no ad ready, the observer is called at once, so the caller's flow still continues.
     */
    fun show(activity: Activity, observerAppOpen: ObserverAppOpen?) {
        if (!isAdAvailable) {
            observerAppOpen?.onAppOpenComplete()
            return
        }
        if (appOpenAd != null) {
            // Dismissal and show failure both end in onAppOpenComplete, so the caller resumes
            // either way.
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    observerAppOpen?.onAppOpenComplete()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    observerAppOpen?.onAppOpenComplete()
                }
            }
        }
        isShowAds = true
        if (appOpenAd != null) {
            appOpenAd!!.show(activity)
            // Clearing the slot before reloading keeps the same ad from being shown twice, and the
            // activity serves as the load context.
            appOpenAd = null
            load(activity)
        }
    }

    interface ObserverAppOpen {
        fun onAppOpenComplete()
    }

    fun showAdsUnity(activity: Activity, observerAppOpen: ObserverAppOpen?) {
        isShowAds = true
        // Every Type result, including ERROR_SHOW, is reported as completion.
        showAdsUnity(activity, object : InterAdsUtil.ObserveInterAds {
            override fun result(type: InterAdsUtil.Type) {
                observerAppOpen?.onAppOpenComplete()
            }
        })
    }

    fun showAdsUnity(activity: Activity, observeInterAds: InterAdsUtil.ObserveInterAds) {
        UnityAds.show(activity, "Inter_1", UnityAdsListener(observeInterAds))
    }
}
