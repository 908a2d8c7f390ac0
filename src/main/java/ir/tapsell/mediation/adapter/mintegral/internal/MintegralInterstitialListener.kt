/*
 * Turns the SDK's interstitial playback callbacks into ad-state listener calls, each posted to
 * cpuExecutor as a small action. A show becomes an impression, a close becomes a completion state,
 * a click stays a click and a show failure becomes an ad failure.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.core.internal.cpuExecutor

internal class MintegralInterstitialListener(
    private val listener: AdapterAdStateListener.Interstitial,
    private val adapter: MintegralInterstitialAdapter
) : NewInterstitialListener {
    /**
     * Load and resource callbacks do nothing here, because InterstitialShowAction attaches this
     * listener only at show time.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds) {
    }

    override fun onResourceLoadSuccess(ids: MBridgeIds) {
    }

    override fun onResourceLoadFail(ids: MBridgeIds, message: String) {
    }

    override fun onAdShow(ids: MBridgeIds) {
        cpuExecutor(
            ShowAndImpressionAction(
                listener
            )
        )
    }

    /**
     * The RewardInfo is passed on so ShowFinishAction can tell a full view from a skip.
     */
    override fun onAdClose(ids: MBridgeIds, info: RewardInfo) {
        cpuExecutor(
            ShowFinishAction(
                listener,
                adapter,
                info
            )
        )
    }

    override fun onAdClicked(ids: MBridgeIds) {
        cpuExecutor(
            ClickAction(
                listener
            )
        )
    }

    override fun onShowFail(ids: MBridgeIds, message: String) {
        cpuExecutor(
            ShowFailureAction(
                listener,
                message
            )
        )
    }

    /**
     * onAdCloseWithNIReward, end card and video completion callbacks produce no listener call.
     */
    override fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo) {
    }

    override fun onEndcardShow(ids: MBridgeIds) {
    }

    override fun onVideoComplete(ids: MBridgeIds) {
    }
}
