package ir.tapsell.mediation.adapter.mintegral

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry

class MintegralInitializer : AbstractMintegralInitializer() {
    override fun createAdapterRegistry(): AdapterRegistry {
        // Registers rewarded, interstitial and banner adapters taken from the component. No other
        // ad type is registered.
        return AdapterRegistry.for_(adNetwork).run {
            withType(AdType.REWARDED, component.run { rewardedAdapter })
                .run {
                    withType(AdType.INTERSTITIAL, component.run { interstitialAdapter })
                }.run {
                    withType(AdType.BANNER, component.run { bannerAdapter })
                }
        }
    }
}
