package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter

/**
 * The adapters this ad network hands to the host.
 */
interface MintegralComponent {
    val rewardedAdapter: RewardedAdapter
    val interstitialAdapter: InterstitialAdapter
    val bannerAdapter: BannerAdapter
}
