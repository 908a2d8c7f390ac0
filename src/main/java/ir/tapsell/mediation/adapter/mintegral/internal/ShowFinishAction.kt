/*
 * Deferred task that turns the SDK's close callback into onAdClosed with a completion state.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.out.RewardInfo
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class ShowFinishAction(
    private val listener: AdapterAdStateListener.Interstitial,
    private val adapter: MintegralInterstitialAdapter,
    private val rewardInfo: RewardInfo
) : () -> Unit {
    /**
     * Only isCompleteView is read from rewardInfo, so its other fields do not affect the reported
     * state.
     */
    override fun invoke() {
        // A fully watched ad counts as completed, anything else as skipped
        listener.onAdClosed(
            if (rewardInfo.isCompleteView) AdShowCompletionState.COMPLETED
            else AdShowCompletionState.SKIPPED
        )
    }
}
