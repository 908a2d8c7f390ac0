/*
 * Checks that the consent boolean reaches the SDK as 1 for true and 0 for false.
 */
package ir.tapsell.mediation.adapter.mintegral.gdpr

import android.app.Activity
import com.mbridge.msdk.out.MBridgeSDKFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MintegralGdprManagerTest {
    @Test
    fun passesConsentToTheSdkAsOneOrZero() {
        val manager = MintegralGdprManager(RuntimeEnvironment.getApplication())
        manager.setUserConsent(Robolectric.buildActivity(Activity::class.java).get(), true)
        assertEquals(1, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        // A null activity is accepted, and the later call overwrites the stored status.
        manager.setUserConsent(null, false)
        assertEquals(0, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
    }
}
