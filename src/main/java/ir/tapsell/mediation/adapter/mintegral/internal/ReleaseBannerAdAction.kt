/*
 * Action that releases the Mintegral banner view held by a MintegralBannerAd.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

internal class ReleaseBannerAdAction(private val ad: MintegralBannerAd) : () -> Unit {
    override fun invoke() {
        ad.view.release()
    }
}
