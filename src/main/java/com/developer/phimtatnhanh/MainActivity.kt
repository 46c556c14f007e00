/*
 * Creates the interstitial helper from the application context, loads an interstitial and an
 * app-open ad, then tries to show the app-open ad on every start.
 */
package com.developer.phimtatnhanh

import android.app.Activity
import android.os.Bundle
import com.developer.phimtatnhanh.adsadmob.appopen.AppOpenManager
import com.developer.phimtatnhanh.adsadmob.internew.InterAdsUtil

class MainActivity : Activity() {
    val appOpenManager = AppOpenManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterAdsUtil.initialize(applicationContext)
        InterAdsUtil.get()?.load()
        appOpenManager.load(this)
    }

    override fun onStart() {
        super.onStart()
        appOpenManager.show(this, null)
    }
}
