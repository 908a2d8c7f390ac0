/*
 * Deferred task that reports a failed ad request for one request id, with its message and an empty
 * list.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener

internal class RequestFailureAction(
    private val listener: AdNetworkRequestListener,
    private val requestId: String,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        listener.onFailure(requestId, message, emptyList())
    }
}
