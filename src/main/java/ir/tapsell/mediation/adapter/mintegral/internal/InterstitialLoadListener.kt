package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.core.internal.cpuExecutor

/**
 * Load-phase listener of one request id. Show callbacks are ignored here, since showing goes
 * through MintegralInterstitialListener.
 */
internal class InterstitialLoadListener(
    private val adapter: MintegralInterstitialAdapter,
    private val requestId: String,
    private val handler: MBNewInterstitialHandler,
    private val listener: AdNetworkRequestListener
) : NewInterstitialListener {
    override fun onLoadCampaignSuccess(ids: MBridgeIds) {
    }

    /**
     * The handler is stored before success is reported, in the same task, so a reported id can be
     * shown.
     */
    override fun onResourceLoadSuccess(ids: MBridgeIds) {
        cpuExecutor {
            adapter.handlers[requestId] = handler
            listener.onSuccess(requestId, emptyList())
        }
    }

    override fun onResourceLoadFail(ids: MBridgeIds, message: String) {
        cpuExecutor(RequestFailureAction(listener, requestId, message))
    }

    override fun onAdShow(ids: MBridgeIds) {
    }

    override fun onAdClose(ids: MBridgeIds, info: RewardInfo) {
    }

    override fun onAdClicked(ids: MBridgeIds) {
    }

    override fun onShowFail(ids: MBridgeIds, message: String) {
    }

    override fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo) {
    }

    override fun onEndcardShow(ids: MBridgeIds) {
    }

    override fun onVideoComplete(ids: MBridgeIds) {
    }
}
