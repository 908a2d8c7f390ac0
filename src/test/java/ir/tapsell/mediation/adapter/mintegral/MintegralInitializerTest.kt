/*
 * Checks that a successful initialize hands over a registry holding the component's own three
 * adapters, and checks two ways it can fail. A missing app id is reported without settle, so on
 * the calling thread. An empty app key comes back as the SDK's init failure.
 */
package ir.tapsell.mediation.adapter.mintegral

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MintegralInitializerTest {
    private val initializer = initializer()
    private val recorder = Recorder()

    private fun initialize(appId: String?, appKey: String?) =
        initializer.initialize(RuntimeEnvironment.getApplication(), AdNetworkConfig(appId, appKey), recorder)

    @Test
    fun initializeRegistersTheComponentsThreeAdapters() {
        initialize("118690", "7cad8b70657811087aa2a5b70792e85a")
        settle()
        assertEquals(listOf("initialized"), recorder.events)
        val registry = recorder.registry!!
        // assertSame shows the registry holds the very instances the component built.
        assertSame(initializer.component.rewardedAdapter, registry[AdType.REWARDED])
        assertSame(initializer.component.interstitialAdapter, registry[AdType.INTERSTITIAL])
        assertSame(initializer.component.bannerAdapter, registry[AdType.BANNER])
    }

    @Test
    fun missingAppIdFailsAtOnce() {
        initialize(null, "key")
        assertEquals(listOf("init failed: AppId not provided."), recorder.events)
    }

    @Test
    fun sdkInitFailureReachesTheListener() {
        // The app id is valid here, so the empty app key is what the SDK init rejects, with the
        // message "appKey is blank.".
        initialize("118690", "")
        settle()
        assertEquals(listOf("init failed: appKey is blank."), recorder.events)
    }
}
