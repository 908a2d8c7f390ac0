// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.adnetwork

object AdNetwork {
    enum class Name { Mintegral }
}

object AdOptions {
    class Interstitial
    class Rewarded
}
