/*
 * Robolectric tests drive the banner adapter through request, show and destroy, recording host
 * callbacks in order. Each request, show or destroy is followed by settle so queued executor work
 * has run before the asserts.
 */
package ir.tapsell.mediation.adapter.mintegral

import android.app.Activity
import android.view.View
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MintegralBannerAdapterTest {
    /**
     * Each test instance builds a fresh initializer, so the ads map starts empty.
     */
    private val adapter = initializer().component.bannerAdapter
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The container is the activity's content view, so a banner added to it is attached to the
     * window, where the expected impression shows up.
     */
    private val container = BannerContainer(activity).also(activity::setContentView)
    private val recorder = Recorder()

    private fun request(zoneId: String, vararg ids: String) {
        adapter.requestNewAd(AdapterRequest.Banner(zoneId, ids.toList(), 320, 50), activity, recorder)
        settle()
    }

    @Test
    fun loadsEachIdShowsOneInItsContainerThenDestroysIt() {
        // This extra child is there to check that showAd clears the container before adding the
        // banner.
        container.addView(View(activity))
        // The zone splits into placement "290003" and unit "1400003", and both ids load.
        request("290003_1400003", "a", "b")
        adapter.showAd("b", container, activity, recorder)
        settle()
        assertEquals(1, container.childCount)
        val banner = container.getChildAt(0)
        assertEquals(320 to 50, banner.layoutParams.width to banner.layoutParams.height)
        banner.performClick()
        settle()
        assertEquals(listOf("loaded a", "loaded b", "impression", "clicked"), recorder.events)
        adapter.destroyAd("b")
        settle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun failedLoadFailsThatIdWithTheSdkMessage() {
        // " _1400003" parses because a space is not empty, so the failure message is the SDK's
        // rejection of the blank placement, not the parse message.
        request(" _1400003", "a")
        assertEquals(listOf("load failed a: Placement id and unit id are required."), recorder.events)
    }

    @Test(expected = AdNotFoundException::class)
    fun idThatNeverLoadedIsNotFound() {
        // The id failed to load and never entered the map, so showAd throws at once, without any
        // settle.
        request(" _1400003", "a")
        adapter.showAd("a", container, activity, recorder)
    }
}
