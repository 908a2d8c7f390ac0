/*
 * Builds one MBridge interstitial handler for a single mediation request id, from the zone's
 * placement and unit ids, and starts its load.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import android.app.Activity
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener

internal class InterstitialRequestAction(
    private val activity: Activity?,
    private val adapter: MintegralInterstitialAdapter,
    private val zoneInfo: MintegralZoneInfo,
    private val requestId: String,
    private val listener: AdNetworkRequestListener
) : () -> Unit {
    override fun invoke() {
        // Falls back to the adapter's context when no activity is given
        val handler = MBNewInterstitialHandler(
            activity ?: adapter.context,
            zoneInfo.placementId,
            zoneInfo.unitId
        )
        // The load listener is attached before load() so it gets the load outcome; it is given the
        // handler, request id and adapter to report against.
        handler.setInterstitialVideoListener(
            InterstitialLoadListener(adapter, requestId, handler, listener)
        )
        handler.load()
    }
}
