/*
 * Tests the interstitial helper's results on a started Robolectric activity; the observer records
 * each Type in order, so every assertion fixes both the outcomes and their sequence. The helper is
 * initialized from the test application before each test.
 */
package com.developer.phimtatnhanh.adsadmob.internew

import android.app.Activity
import com.developer.phimtatnhanh.adsadmob.internew.InterAdsUtil.Type
import com.teamdev.demngayyeu2020.adsgoogle.UnityAdsListener
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterAdsUtilTest {
    private val results = mutableListOf<Type>()
    private val observer = object : InterAdsUtil.ObserveInterAds {
        override fun result(type: Type) {
            results.add(type)
        }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        InterAdsUtil.initialize(RuntimeEnvironment.getApplication())
        // Moving the clock 16 seconds forward first keeps a first show clear of the 15-second
        // spacing that the first test checks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16))
    }

    @Test
    fun loadedAdShowsAtMostOnceIn15SecondsAndAFreshOneLoads() {
        val ads = InterAdsUtil.get()!!
        ads.load()
        ads.show(activity, observer)
        assertTrue(ads.isAds)
        // A second show right away, inside 15 seconds, is expected to give ERROR.
        ads.show(activity, observer)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16))
        // After 16 more seconds a finishing activity makes the ad fail to show, so ERROR_SHOW is
        // expected.
        activity.finish()
        ads.show(activity, observer)
        assertEquals(listOf(Type.COMPLETE, Type.ERROR, Type.ERROR_SHOW), results)
    }

    @Test
    fun showWithNothingLoadedStartsALoadAndFallsBackToUnity() {
        val ads = InterAdsUtil.get()!!
        ads.show(activity, observer)
        assertEquals(listOf(Type.COMPLETE), results)
        assertTrue(ads.isAds)
        // Exactly two Inter_1 entries under AdsLog are expected from this one show, so adding or
        // removing a log call on this path breaks the test.
        assertEquals(listOf("Inter_1", "Inter_1"), ShadowLog.getLogsForTag("AdsLog").map { it.msg })
    }

    @Test
    fun unityListenerLogsEachPlacementAndTurnsShowOutcomesIntoResults() {
        val listener = UnityAdsListener(observer)
        listener.onUnityAdsShowStart("a")
        listener.onUnityAdsShowClick("b")
        listener.onUnityAdsShowFailure("c", UnityAds.UnityAdsShowError.NOT_READY, null)
        listener.onUnityAdsShowComplete("d", UnityAds.UnityAdsShowCompletionState.COMPLETED)
        assertEquals(listOf("a", "b", "c", "d"), ShadowLog.getLogsForTag("AdsLog").map { it.msg })
        // Start and click only log, while failure gives ERROR_SHOW and completion gives COMPLETE.
        assertEquals(listOf(Type.ERROR_SHOW, Type.COMPLETE), results)
    }
}
