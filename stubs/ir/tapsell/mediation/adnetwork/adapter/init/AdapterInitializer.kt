// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.adnetwork.adapter.init

import android.content.Context
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.di.MediatorComponent

/**
 * The host sets [component] from [buildComponent] before it calls [initialize].
 */
abstract class AdapterInitializer<T : Any> {
    abstract val componentType: Class<T>
    abstract val adNetwork: AdNetwork.Name
    lateinit var component: T

    abstract fun buildComponent(core: CoreComponent, mediator: MediatorComponent): T
    abstract fun initialize(context: Context, config: AdNetworkConfig, listener: AdNetworkInitializationListener)
}

interface AdNetworkInitializationListener {
    fun onSuccess(registry: AdapterRegistry)
    fun onFailure(message: String)
}
