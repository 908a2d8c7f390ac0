/*
 * Action that, when invoked, removes every child view from the given banner container.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.ad.views.banner.BannerContainer

internal class ClearContainerAction(private val container: BannerContainer) : () -> Unit {
    override fun invoke() {
        container.removeAllViews()
    }
}
