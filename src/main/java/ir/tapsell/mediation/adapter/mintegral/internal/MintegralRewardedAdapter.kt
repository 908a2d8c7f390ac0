/*
 * Loads and shows Mintegral rewarded video ads on behalf of the mediation layer. requestNewAd
 * parses the zone id through infoAdapter, then for each mediation request id builds and loads its
 * own MBRewardVideoHandler inside uiExecutor. A successful load stores that handler in handlers
 * under the id and reports success through cpuExecutor. showAd later looks up the stored handler,
 * replaces its listener with one that forwards display events, and shows it. An id must therefore
 * have loaded successfully before showAd is called with it.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import android.app.Activity
import android.content.Context
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.core.internal.uiExecutor

internal class MintegralRewardedAdapter(
    private val infoAdapter: MintegralInfoAdapter,
    private val context: Context,
) : RewardedAdapter() {
    /**
     * Handlers that finished loading, keyed by mediation request id; written in the load-success
     * callback and read by showAd.
     */
    private val handlers = mutableMapOf<String, MBRewardVideoHandler>()

    override fun requestNewAd(
        request: AdapterRequest.Rewarded,
        activity: Activity?,
        listener: AdNetworkRequestListener,
    ) {
        val zoneId = request.zoneId
        val zone = infoAdapter.parseZoneInfo(zoneId)
        // A null zone means the zone id could not be parsed, so every request id fails at once
        // with the same message and no handler is created.
        if (zone != null) {
            // Each id gets a separate handler and load, so a request carrying three ids starts
            // three loads, and each reports success or failure for its own id.
            request.mediationRequestIds.forEach { id ->
                uiExecutor {
                    val handler = MBRewardVideoHandler(
                        activity ?: context,
                        zone.placementId,
                        zone.unitId,
                    )
                    // While loading, only the load outcome matters, so display events are ignored
                    // here; showAd installs a different listener before showing.
                    handler.setRewardVideoListener(object : RewardVideoListener {
                        override fun onAdShow(ids: MBridgeIds) = Unit

                        override fun onShowFail(ids: MBridgeIds, errorMsg: String) = Unit

                        override fun onVideoAdClicked(ids: MBridgeIds) = Unit

                        override fun onVideoComplete(ids: MBridgeIds) = Unit

                        override fun onEndcardShow(ids: MBridgeIds) = Unit

                        override fun onLoadSuccess(ids: MBridgeIds) = Unit

                        override fun onAdClose(ids: MBridgeIds, info: RewardInfo) {
                        }

                        override fun onVideoLoadFail(
                            ids: MBridgeIds,
                            message: String,
                        ) {
                            // Reports the failure for this single id only.
                            cpuExecutor(RequestFailureAction(listener, id, message))
                        }

                        override fun onVideoLoadSuccess(ids: MBridgeIds) {
                            cpuExecutor {
                                // The handler is stored before onSuccess runs, so it is already
                                // available to showAd when success is reported for this id.
                                handlers[id] = handler
                                listener.onSuccess(id, emptyList())
                            }
                        }
                    })
                    handler.load()
                }
            }
        } else {
            val errorMessage = "Could not parse the provided zone id: $zoneId"
            request.mediationRequestIds.forEach { id -> listener.onFailure(id, errorMessage, emptyList()) }
        }
    }

    override fun showAd(
        id: String,
        rewarded: AdOptions.Rewarded?,
        activity: Activity,
        listener: AdapterAdStateListener.Rewarded,
    ) {
        // An id with no stored handler, because it never loaded or its load failed, ends in
        // AdNotFoundException carrying this adapter's type and the id.
        handlers[id]?.let { handler ->
            uiExecutor {
                // Replaces the load listener so that impression, click, show failure and close
                // events reach the rewarded state listener.
                handler.setRewardVideoListener(object : RewardVideoListener {
                    override fun onVideoLoadSuccess(ids: MBridgeIds) = Unit

                    override fun onLoadSuccess(ids: MBridgeIds) = Unit

                    override fun onVideoLoadFail(
                        ids: MBridgeIds,
                        message: String,
                    ) {
                    }

                    override fun onAdShow(ids: MBridgeIds) {
                        cpuExecutor(listener::onAdImpression)
                    }

                    override fun onShowFail(
                        ids: MBridgeIds,
                        message: String,
                    ) {
                        cpuExecutor { listener.onAdFailed(message) }
                    }

                    override fun onVideoAdClicked(ids: MBridgeIds) {
                        cpuExecutor(listener::onAdClicked)
                    }

                    override fun onVideoComplete(ids: MBridgeIds) {
                    }

                    override fun onEndcardShow(ids: MBridgeIds) {
                    }

                    override fun onAdClose(
                        ids: MBridgeIds,
                        info: RewardInfo,
                    ) {
                        cpuExecutor {
                            // The close is reported first, using infoAdapter's fromBoolean on the
                            // completion flag. onRewarded follows only when the video was watched
                            // to completion.
                            with(infoAdapter) { listener.onAdClosed(info.isCompleteView.fromBoolean()) }
                            if (info.isCompleteView) {
                                listener.onRewarded()
                            }
                        }
                    }
                })
                handler.show()
            }
        } ?: throw AdNotFoundException(AdNetwork.Name.Mintegral, type, id)
    }
}
