/*
 * Loads Mintegral banner views for the host and later places one in a host container. requestNewAd
 * parses the zone id once; a bad zone fails every request id at once. Otherwise each id gets its
 * own view, built and loaded on the UI executor, whose callbacks report back on the CPU executor.
 * showAd and destroyAd work only on ids that reached the ads map, which is filled from CPU
 * executor tasks and read or emptied on the caller's thread.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.core.internal.uiExecutor

/**
 * Context is the fallback when the host passes no activity to requestNewAd.
 */
internal class MintegralBannerAdapter(
    private val infoAdapter: MintegralInfoAdapter,
    private val context: Context
) : BannerAdapter() {
    /**
     * Loaded banners keyed by id. showAd looks ads up here, and an absent id throws
     * AdNotFoundException.
     */
    private val ads = LinkedHashMap<String, MintegralBannerAd>()

    /**
     * On an unparsable zone such as "1_2_3" (three parts), each id gets onFailure with the same
     * message directly on the calling thread, with no executor in between.
     */
    override fun requestNewAd(
        request: AdapterRequest.Banner,
        activity: Activity?,
        listener: AdNetworkRequestListener
    ) {
        // One banner view per mediation request id, each loaded at the requested size.
        infoAdapter.parseZoneInfo(request.zoneId)?.let { info ->
            val size = BannerSize(request.width, request.height)
            // Each id runs its own UI task, so ids "a" and "b" give two views and two separate
            // loads. Each view's callbacks capture their own mediationRequestId, so results never
            // cross between ids.
            request.mediationRequestIds.forEach { mediationRequestId ->
                uiExecutor {
                    // The activity is preferred; the stored Context is used only when the host
                    // passes null.
                    val view = MBBannerView(activity ?: context)
                    view.init(size, info.placementId, info.unitId)
                    view.setBannerAdListener(object : BannerAdListener {
                        override fun onLoadSuccess(ids: MBridgeIds) {
                            cpuExecutor {
                                // The ad is stored in the same CPU task before onSuccess, so a
                                // host that calls showAd in reaction to success finds the id.
                                ads[mediationRequestId] = MintegralBannerAd(view, size)
                                listener.onSuccess(mediationRequestId, emptyList())
                            }
                        }

                        override fun onLoadFailed(ids: MBridgeIds, message: String) {
                            // A failed view is released at once and never enters ads, so a later
                            // showAd on this id throws AdNotFoundException.
                            ReleaseBannerViewAction(view)()
                            cpuExecutor(RequestFailureAction(listener, mediationRequestId, message))
                        }

                        // Impressions and clicks are ignored while loading; showAd swaps in a
                        // listener that forwards them.
                        override fun onLogImpression(ids: MBridgeIds) {
                        }

                        override fun onClick(ids: MBridgeIds) {
                        }
                    })
                    // The listener is set before load so that no load callback can be missed.
                    view.load()
                }
            }
        } ?: run {
            val errorMessage = "Could not parse the provided zone id: ${request.zoneId}"
            request.mediationRequestIds.forEach { mediationRequestId ->
                listener.onFailure(mediationRequestId, errorMessage, emptyList())
            }
        }
    }

    /**
     * The lookup runs on the caller's thread, so a missing id throws synchronously, while placing
     * the view happens later on the UI executor.
     */
    override fun showAd(
        id: String,
        container: BannerContainer,
        activity: Activity,
        listener: AdapterAdStateListener.Banner
    ) {
        ads[id]?.let { ad ->
            uiExecutor {
                // The container is emptied first so the banner becomes its only child; the banner
                // test starts with one extra view and expects one child afterwards.
                ClearContainerAction(container)()
                // Show-time callbacks go to the state listener.
                ad.view.setBannerAdListener(object : BannerAdListener {
                    // Load callbacks no longer matter once the ad is stored, so they are dropped
                    // here.
                    override fun onLoadSuccess(ids: MBridgeIds) {
                    }

                    override fun onLoadFailed(ids: MBridgeIds, message: String) {
                    }

                    override fun onLogImpression(ids: MBridgeIds) {
                        // Reports are moved onto the CPU executor, the same way load results are.
                        cpuExecutor(listener::onAdImpression)
                    }

                    override fun onClick(ids: MBridgeIds) {
                        cpuExecutor(listener::onAdClicked)
                    }
                })
                // FrameLayout.LayoutParams take pixels, so a 320 by 50 request gives a 320 by 50
                // pixel view.
                container.addView(ad.view, FrameLayout.LayoutParams(ad.size.width, ad.size.height))
            }
        } ?: throw AdNotFoundException(
            adNetwork = AdNetwork.Name.Mintegral,
            adType = type,
            requestId = id
        )
    }

    /**
     * An unknown id is a no-op. The entry is removed at once, so a later showAd on it throws,
     * while the view's release is posted to the UI executor.
     */
    override fun destroyAd(id: String) {
        ads.remove(id)?.let { ad -> uiExecutor(ReleaseBannerAdAction(ad)) }
    }
}
