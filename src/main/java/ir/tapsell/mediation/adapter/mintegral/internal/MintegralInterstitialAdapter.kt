/*
 * Serves interstitial requests and shows for the network. requestNewAd parses the zone id once and
 * queues one InterstitialRequestAction per mediation request id on uiExecutor. showAd looks up the
 * handler stored under a request id in handlers and queues an InterstitialShowAction for it.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import android.app.Activity
import android.content.Context
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter
import ir.tapsell.mediation.core.internal.uiExecutor

internal class MintegralInterstitialAdapter(
    internal val infoAdapter: MintegralInfoAdapter,
    internal val context: Context
) : InterstitialAdapter() {
    /**
     * Handlers keyed by mediation request id, in insertion order; showAd reads it, and an id with
     * no entry makes showAd throw.
     */
    internal val handlers = LinkedHashMap<String, MBNewInterstitialHandler>()
    override fun requestNewAd(
        request: AdapterRequest.Interstitial,
        activity: Activity?,
        listener: AdNetworkRequestListener
    ) {
        // When parseZoneInfo returns null for the zone id, the run branch below handles the
        // request.
        infoAdapter.parseZoneInfo(request.zoneId)?.let { info ->
            request.mediationRequestIds.forEach { mediationRequestId ->
                uiExecutor(
                    InterstitialRequestAction(
                        activity,
                        this,
                        info,
                        mediationRequestId,
                        listener
                    )
                )
            }
        } ?: run {
            // Every request id gets its own failure with the same message and an empty list,
            // reported directly rather than through an action; an empty id list reports nothing.
            val errorMessage = "Could not parse the provided zone id: ${request.zoneId}"
            request.mediationRequestIds.forEach { mediationRequestId ->
                listener.onFailure(mediationRequestId, errorMessage, emptyList())
            }
        }
    }


    override fun showAd(
        id: String,
        options: AdOptions.Interstitial?,
        activity: Activity,
        listener: AdapterAdStateListener.Interstitial
    ) {
        // Throws instead of reporting through the listener, so the caller must handle
        // AdNotFoundException when no handler is stored under id.
        handlers[id]?.let { handler ->
            uiExecutor(InterstitialShowAction(handler, listener, this))
        } ?: throw AdNotFoundException(
            adNetwork = AdNetwork.Name.Mintegral,
            adType = type,
            requestId = id
        )
    }
}
