// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.adnetwork.adapter

import android.app.Activity
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions

class AdapterRegistry private constructor(val adNetwork: AdNetwork.Name) {
    val adapters = LinkedHashMap<AdType, Any>()

    fun withType(type: AdType, adapter: Any): AdapterRegistry = apply { adapters[type] = adapter }

    operator fun get(type: AdType): Any? = adapters[type]

    companion object {
        fun for_(adNetwork: AdNetwork.Name) = AdapterRegistry(adNetwork)
    }
}

abstract class RewardedAdapter {
    val type = AdType.REWARDED
    abstract fun requestNewAd(request: AdapterRequest.Rewarded, activity: Activity?, listener: AdNetworkRequestListener)
    abstract fun showAd(id: String, rewarded: AdOptions.Rewarded?, activity: Activity, listener: AdapterAdStateListener.Rewarded)
}

abstract class InterstitialAdapter {
    val type = AdType.INTERSTITIAL
    abstract fun requestNewAd(request: AdapterRequest.Interstitial, activity: Activity?, listener: AdNetworkRequestListener)
    abstract fun showAd(id: String, options: AdOptions.Interstitial?, activity: Activity, listener: AdapterAdStateListener.Interstitial)
}

abstract class BannerAdapter {
    val type = AdType.BANNER
    abstract fun requestNewAd(request: AdapterRequest.Banner, activity: Activity?, listener: AdNetworkRequestListener)
    abstract fun showAd(id: String, container: BannerContainer, activity: Activity, listener: AdapterAdStateListener.Banner)
    abstract fun destroyAd(id: String)
}

class AdNotFoundException(adNetwork: AdNetwork.Name, adType: AdType, requestId: String) :
    Exception("No $adType ad of $adNetwork for request $requestId")

interface AdapterAdStateListener {
    fun onAdImpression()
    fun onAdClicked()

    interface Banner : AdapterAdStateListener

    interface Interstitial : AdapterAdStateListener {
        fun onAdClosed(state: AdShowCompletionState)
        fun onAdFailed(message: String)
    }

    interface Rewarded : Interstitial {
        fun onRewarded()
    }
}
