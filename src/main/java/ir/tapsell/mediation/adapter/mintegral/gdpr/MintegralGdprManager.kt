/*
 * Forwards the user's GDPR consent to the MBridge SDK.
 */
package ir.tapsell.mediation.adapter.mintegral.gdpr

import android.app.Activity
import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory
import ir.tapsell.mediation.adapter.mintegral.internal.MintegralComponent
import ir.tapsell.mediation.adapter.mintegral.internal.MintegralLogTags
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.gdpr.AdapterGdprManager

class MintegralGdprManager(private val context: Context) :
    AdapterGdprManager<MintegralComponent>() {
    override fun setUserConsent(activity: Activity?, consent: Boolean) {
        Tlog.trace(MintegralLogTags.TAG, "setUserConsent: $consent")
        // The SDK takes consent as an int, 1 for granted and 0 for refused; with a null activity
        // the constructor's context is used instead.
        MBridgeSDKFactory.getMBridgeSDK()
            .setConsentStatus(activity ?: context, if(consent) 1 else 0)
    }
}
