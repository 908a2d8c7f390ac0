/*
 * Starts the Mintegral SDK when invoked. It builds the configuration map from appId and the config
 * key, then passes that map and the context to init. The init result is reported to the
 * initialization listener, and both the failure path and the success path are dispatched through
 * cpuExecutor.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import android.content.Context
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import ir.tapsell.mediation.adapter.mintegral.AbstractMintegralInitializer
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.core.internal.cpuExecutor

internal class SdkInitAction(
    val appId: String,
    val config: AdNetworkConfig,
    val context: Context,
    val listener: AdNetworkInitializationListener,
    val initializer: AbstractMintegralInitializer,
) : () -> Unit {
    override fun invoke() {
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.init(
            sdk.getMBConfigurationMap(appId, config.key),
            context,
            object : SDKInitStatusListener {
                override fun onInitFail(message: String) {
                    cpuExecutor(InitFailureAction(listener, message))
                }

                override fun onInitSuccess() {
                    // The adapter registry is created here, after init reports success, and then
                    // handed to the listener.
                    cpuExecutor { listener.onSuccess(initializer.createAdapterRegistry()) }
                }
            },
        )
    }
}
