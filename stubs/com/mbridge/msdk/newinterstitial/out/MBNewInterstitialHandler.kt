// Stand-in for the ad network's SDK (an ad service: not rebuilt, not served by any registry): only the
// members the adapter calls. It serves no ads; it checks what it is given and runs the callbacks.
package com.mbridge.msdk.newinterstitial.out

import android.content.Context
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.StandInAd

class MBNewInterstitialHandler(context: Context, placementId: String, unitId: String) : StandInAd(placementId, unitId) {
    private lateinit var listener: NewInterstitialListener

    fun setInterstitialVideoListener(listener: NewInterstitialListener) {
        this.listener = listener
    }

    fun load() = listener.run {
        loadWith({ onLoadCampaignSuccess(ids); onResourceLoadSuccess(ids) }, { onResourceLoadFail(ids, it) })
    }

    fun show() = listener.run {
        showWith({ onAdShow(ids) }, { onAdClicked(ids) }, { onAdClose(ids, it) }, { onShowFail(ids, it) })
    }
}

interface NewInterstitialListener {
    fun onLoadCampaignSuccess(ids: MBridgeIds)
    fun onResourceLoadSuccess(ids: MBridgeIds)
    fun onResourceLoadFail(ids: MBridgeIds, message: String)
    fun onAdShow(ids: MBridgeIds)
    fun onAdClose(ids: MBridgeIds, info: RewardInfo)
    fun onAdClicked(ids: MBridgeIds)
    fun onShowFail(ids: MBridgeIds, message: String)
    fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo)
    fun onEndcardShow(ids: MBridgeIds)
    fun onVideoComplete(ids: MBridgeIds)
}
