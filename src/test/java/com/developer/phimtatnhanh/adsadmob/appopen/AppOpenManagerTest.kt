/*
 * Drives one AppOpenManager on a started Robolectric activity and counts how often its observer
 * hears completion. Each show is expected to complete exactly once, whether nothing is loaded, the
 * loaded ad is shown and dismissed, or the activity is finishing.
 */
package com.developer.phimtatnhanh.adsadmob.appopen

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private var completions = 0
    private val observer = object : AppOpenManager.ObserverAppOpen {
        override fun onAppOpenComplete() {
            completions++
        }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = AppOpenManager()

    @Test
    fun completesAtOnceWithNothingLoadedAndWhenTheAdIsDismissedOrFailsToShow() {
        manager.show(activity, observer)
        assertEquals(1, completions)
        assertFalse(manager.isShowAds)
        manager.load(activity)
        // This assert relies on load handing over its ad before it returns.
        assertTrue(manager.isAdAvailable)
        manager.show(activity, observer)
        assertEquals(2, completions)
        assertTrue(manager.isShowAds)
        // On a finishing activity the ad fails to show, and completion must still be reported
        // once.
        activity.finish()
        manager.show(activity, observer)
        assertEquals(3, completions)
    }

    @Test
    fun unityFallbackCompletes() {
        manager.showAdsUnity(activity, observer)
        assertEquals(1, completions)
    }
}
