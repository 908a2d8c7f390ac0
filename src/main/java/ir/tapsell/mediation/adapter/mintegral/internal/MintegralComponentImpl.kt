package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter

/**
 * The three adapters share one info adapter and the Context of the core held in
 * MintegralCoreHolder.
 */
internal class MintegralComponentImpl : MintegralComponent {
    private val infoAdapter = MintegralInfoAdapter()
    private val context = MintegralCoreHolder.coreComponent.context

    override val rewardedAdapter: RewardedAdapter = MintegralRewardedAdapter(infoAdapter, context)
    override val interstitialAdapter: InterstitialAdapter = MintegralInterstitialAdapter(infoAdapter, context)
    override val bannerAdapter: BannerAdapter = MintegralBannerAdapter(infoAdapter, context)
}
