/*
 * Robolectric tests for the interstitial adapter's load, show and close reporting. StandIn sets
 * whether the shown ad is clicked and whether its view completes.
 */
package ir.tapsell.mediation.adapter.mintegral

import android.app.Activity
import com.mbridge.msdk.out.StandIn
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MintegralInterstitialAdapterTest {
    private val adapter = initializer().component.interstitialAdapter
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val recorder = Recorder()

    private fun request(zoneId: String, vararg ids: String) {
        adapter.requestNewAd(AdapterRequest.Interstitial(zoneId, ids.toList()), activity, recorder)
        settle()
    }

    private fun show(id: String) {
        adapter.showAd(id, null, activity, recorder)
        settle()
    }

    @After
    fun resetStandIn() {
        // StandIn is a single shared object, so each test's settings are put back to the defaults
        // for the next test.
        StandIn.completeView = true
        StandIn.click = false
    }

    @Test
    fun loadsEachIdAndShowsOneUntilClosed() {
        StandIn.click = true
        request("290002_1400002", "a", "b")
        show("a")
        // The second show still finds the id, since no AdNotFoundException is thrown, but the SDK
        // has nothing loaded, so it arrives as onAdFailed with "No ad is loaded.".
        show("a")
        assertEquals(
            listOf("loaded a", "loaded b", "impression", "clicked", "closed COMPLETED", "show failed: No ad is loaded."),
            recorder.events
        )
    }

    @Test
    fun viewNotCompletedClosesSkipped() {
        // An incomplete view maps to SKIPPED on close.
        StandIn.completeView = false
        request("290002_1400002", "a")
        show("a")
        assertEquals(listOf("loaded a", "impression", "closed SKIPPED"), recorder.events)
    }

    @Test
    fun failedLoadFailsThatIdWithTheSdkMessage() {
        // The unit is a single space, which parses but is rejected by the SDK as blank.
        request("290002_ ", "a")
        assertEquals(listOf("load failed a: Placement id and unit id are required."), recorder.events)
    }

    @Test(expected = AdNotFoundException::class)
    fun idThatNeverLoadedIsNotFound() {
        request("290002_ ", "a")
        adapter.showAd("a", null, activity, recorder)
    }
}
