// Stand-in for the ad network's SDK (an ad service: not rebuilt, not served by any registry): only the
// members the adapter calls. It serves no ads; it checks what it is given and runs the callbacks.
package com.mbridge.msdk.out

import android.content.Context
import android.view.View
import android.view.ViewGroup

class MBridgeIds(val placementId: String, val unitId: String)

class RewardInfo(val isCompleteView: Boolean)

class BannerSize(val width: Int, val height: Int)

/** What a shown ad does: whether its view completes and whether the user clicks. A run sets it. */
object StandIn {
    var completeView = true
    var click = false
}

internal fun loadError(ids: MBridgeIds) =
    if (ids.placementId.isBlank() || ids.unitId.isBlank()) "Placement id and unit id are required." else null

/** A full-screen ad: loads when both ids are given, and shows once a load. */
abstract class StandInAd(placementId: String, unitId: String) {
    protected val ids = MBridgeIds(placementId, unitId)
    private var loaded = false

    protected fun loadWith(success: () -> Unit, failure: (String) -> Unit) {
        val error = loadError(ids)
        loaded = error == null
        error?.let(failure) ?: success()
    }

    protected fun showWith(shown: () -> Unit, clicked: () -> Unit, closed: (RewardInfo) -> Unit, failure: (String) -> Unit) {
        if (!loaded) return failure("No ad is loaded.")
        loaded = false
        shown()
        if (StandIn.click) clicked()
        closed(RewardInfo(StandIn.completeView))
    }
}

class MBRewardVideoHandler(context: Context, placementId: String, unitId: String) : StandInAd(placementId, unitId) {
    private lateinit var listener: RewardVideoListener

    fun setRewardVideoListener(listener: RewardVideoListener) {
        this.listener = listener
    }

    fun load() = listener.run {
        loadWith({ onLoadSuccess(ids); onVideoLoadSuccess(ids) }, { onVideoLoadFail(ids, it) })
    }

    fun show() = listener.run {
        showWith({ onAdShow(ids) }, { onVideoAdClicked(ids) }, { onAdClose(ids, it) }, { onShowFail(ids, it) })
    }
}

interface RewardVideoListener {
    fun onLoadSuccess(ids: MBridgeIds)
    fun onVideoLoadSuccess(ids: MBridgeIds)
    fun onVideoLoadFail(ids: MBridgeIds, message: String)
    fun onAdShow(ids: MBridgeIds)
    fun onShowFail(ids: MBridgeIds, errorMsg: String)
    fun onVideoAdClicked(ids: MBridgeIds)
    fun onVideoComplete(ids: MBridgeIds)
    fun onEndcardShow(ids: MBridgeIds)
    fun onAdClose(ids: MBridgeIds, info: RewardInfo)
}

/** A banner: loads when both ids are given, logs an impression once in a window, a click on performClick. */
class MBBannerView(context: Context) : View(context) {
    private lateinit var ids: MBridgeIds
    private var listener: BannerAdListener? = null

    fun init(size: BannerSize, placementId: String, unitId: String) {
        ids = MBridgeIds(placementId, unitId)
    }

    fun setBannerAdListener(listener: BannerAdListener) {
        this.listener = listener
    }

    fun load() {
        loadError(ids)?.let { listener?.onLoadFailed(ids, it) } ?: listener?.onLoadSuccess(ids)
    }

    /** Leaves its container and reports nothing more. */
    fun release() {
        (parent as? ViewGroup)?.removeView(this)
        listener = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener?.onLogImpression(ids)
    }

    override fun performClick(): Boolean {
        listener?.onClick(ids)
        return super.performClick()
    }
}

interface BannerAdListener {
    fun onLoadSuccess(ids: MBridgeIds)
    fun onLoadFailed(ids: MBridgeIds, message: String)
    fun onLogImpression(ids: MBridgeIds)
    fun onClick(ids: MBridgeIds)
}
