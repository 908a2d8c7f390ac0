/*
 * Robolectric tests for the rewarded adapter. They check that a reward follows a completed view
 * and only such a view, that a zone id the parser rejects fails every id with the parse message,
 * and that the SDK's load failure reaches the id.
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
class MintegralRewardedAdapterTest {
    private val adapter = initializer().component.rewardedAdapter
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val recorder = Recorder()

    private fun request(zoneId: String, vararg ids: String) {
        adapter.requestNewAd(AdapterRequest.Rewarded(zoneId, ids.toList()), activity, recorder)
        settle()
    }

    private fun show(id: String) {
        adapter.showAd(id, null, activity, recorder)
        settle()
    }

    @After
    fun resetStandIn() {
        StandIn.completeView = true
        StandIn.click = false
    }

    @Test
    fun loadsEachIdAndShowsOneToTheReward() {
        // With click on, the expected order is impression, click, close, then reward.
        StandIn.click = true
        request("290001_1400001", "a", "b")
        show("b")
        assertEquals(listOf("loaded a", "loaded b", "impression", "clicked", "closed COMPLETED", "rewarded"), recorder.events)
    }

    @Test
    fun viewNotCompletedClosesSkippedWithoutReward() {
        StandIn.completeView = false
        request("290001_1400001", "a")
        show("a")
        // An incomplete view closes SKIPPED and no "rewarded" event follows.
        assertEquals(listOf("loaded a", "impression", "closed SKIPPED"), recorder.events)
    }

    @Test
    fun unparsableZoneIdFailsEveryId() {
        // "290001" has one part, "290001_" has an empty unit, and "1_2_3" has three parts. All
        // three give null, so every id fails with the parse message.
        for (zoneId in listOf("290001", "290001_", "1_2_3")) {
            // Events are cleared each round so every zone is checked on its own.
            recorder.events.clear()
            request(zoneId, "a", "b")
            val message = "Could not parse the provided zone id: $zoneId"
            assertEquals(listOf("load failed a: $message", "load failed b: $message"), recorder.events)
        }
    }

    @Test
    fun failedLoadFailsThatIdWithTheSdkMessage() {
        // The space makes the placement blank for the SDK but not empty for the parser, so the
        // SDK's message comes back.
        request(" _1400001", "a")
        assertEquals(listOf("load failed a: Placement id and unit id are required."), recorder.events)
    }

    @Test(expected = AdNotFoundException::class)
    fun idThatNeverLoadedIsNotFound() {
        request(" _1400001", "a")
        adapter.showAd("a", null, activity, recorder)
    }
}
