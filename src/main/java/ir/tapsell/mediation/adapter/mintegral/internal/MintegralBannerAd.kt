/*
 * Pairs a Mintegral banner view with the BannerSize it was created for.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView

internal data class MintegralBannerAd(
    val view: MBBannerView,
    val size: BannerSize,
)
