// Stand-in for the ad network's SDK (an ad service: not rebuilt, not served by any registry): only the
// members the adapter calls. It serves no ads; it checks what it is given and runs the callbacks.
package com.mbridge.msdk.out

import android.content.Context

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    fun getMBridgeSDK() = sdk
}

class MBridgeSDK internal constructor() {
    /** The last consent passed on, 1 or 0; null before any. */
    var consentStatus: Int? = null
        private set

    fun getMBConfigurationMap(appId: String, appKey: String?) = mapOf("appId" to appId, "appKey" to appKey)

    /** Fails when the app id or the app key is blank. */
    fun init(configuration: Map<String, String?>, context: Context, listener: SDKInitStatusListener) {
        configuration.entries.firstOrNull { it.value.isNullOrBlank() }
            ?.let { listener.onInitFail("${it.key} is blank.") }
            ?: listener.onInitSuccess()
    }

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }
}

interface SDKInitStatusListener {
    fun onInitSuccess()
    fun onInitFail(message: String)
}
