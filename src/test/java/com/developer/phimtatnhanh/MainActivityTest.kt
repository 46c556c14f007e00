/*
 * Launches the app's launcher activity under Robolectric and checks that the interstitial helper's
 * isAds flag and the activity's app-open isShowAds flag are both true afterwards.
 */
package com.developer.phimtatnhanh

import com.developer.phimtatnhanh.adsadmob.internew.InterAdsUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchSetsTheAdsGoing() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start and resume, so the show in onStart has already happened
        // before the asserts run.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(InterAdsUtil.get()!!.isAds)
        assertTrue(activity.appOpenManager.isShowAds)
    }
}
