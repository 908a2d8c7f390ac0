/*
 * Action that releases a bare Mintegral banner view when invoked, without needing its size.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import com.mbridge.msdk.out.MBBannerView

internal class ReleaseBannerViewAction(private val view: MBBannerView) : () -> Unit {
    override fun invoke() {
        view.release()
    }
}
