/*
 * Deferred task that reports the ad's display to the listener as an impression.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class ShowAndImpressionAction(
    private val listener: AdapterAdStateListener.Interstitial
) : () -> Unit {
    override fun invoke() {
        listener.onAdImpression()
    }
}
