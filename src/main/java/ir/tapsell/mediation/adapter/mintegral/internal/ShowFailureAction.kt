/*
 * Deferred task that reports a failed show, with the SDK's message, as an ad failure.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class ShowFailureAction(
    private val listener: AdapterAdStateListener.Interstitial,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        listener.onAdFailed(message)
    }
}
