/*
 * Registers the component's rewarded, interstitial and banner adapters under this network's name,
 * so the registry serves exactly these three ad types.
 */
package ir.tapsell.mediation.adapter.mintegral

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry

class MintegralInitializer : AbstractMintegralInitializer() {
    override fun createAdapterRegistry(): AdapterRegistry {
        return AdapterRegistry.for_(adNetwork)
            .withType(AdType.REWARDED, component.rewardedAdapter)
            .withType(AdType.INTERSTITIAL, component.interstitialAdapter)
            .withType(AdType.BANNER, component.bannerAdapter)
    }
}
