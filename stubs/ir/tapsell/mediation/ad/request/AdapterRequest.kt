// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.ad.request

sealed class AdapterRequest(val zoneId: String, val mediationRequestIds: List<String>) {
    class Rewarded(zoneId: String, mediationRequestIds: List<String>) :
        AdapterRequest(zoneId, mediationRequestIds)

    class Interstitial(zoneId: String, mediationRequestIds: List<String>) :
        AdapterRequest(zoneId, mediationRequestIds)

    class Banner(zoneId: String, mediationRequestIds: List<String>, val width: Int, val height: Int) :
        AdapterRequest(zoneId, mediationRequestIds)
}

interface AdNetworkRequestListener {
    fun onSuccess(id: String, subRequests: List<String>)
    fun onFailure(id: String, message: String, subRequests: List<String>)
}
