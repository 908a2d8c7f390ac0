/*
 * Deferred task that passes a failed network initialization and its message to the listener.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener

internal class InitFailureAction(
    private val listener: AdNetworkInitializationListener,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        listener.onFailure(message)
    }
}
