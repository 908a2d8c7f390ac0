/*
 * Deferred task that shows a loaded interstitial.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class InterstitialShowAction(
    private val handler: MBNewInterstitialHandler,
    private val listener: AdapterAdStateListener.Interstitial,
    private val adapter: MintegralInterstitialAdapter
) : () -> Unit {
    override fun invoke() {
        // Replaces the load listener with MintegralInterstitialListener before show(), so show,
        // click, close and failure events reach the ad-state listener.
        handler.setInterstitialVideoListener(MintegralInterstitialListener(listener, adapter))
        handler.show()
    }
}
