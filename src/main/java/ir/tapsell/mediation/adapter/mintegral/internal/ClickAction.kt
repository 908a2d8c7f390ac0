/*
 * Deferred task that reports a click on the shown ad to the listener.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class ClickAction(
    private val listener: AdapterAdStateListener.Interstitial
) : () -> Unit {
    override fun invoke() {
        listener.onAdClicked()
    }
}
