/*
 * Connects the ad network to the mediation framework. buildComponent records the core component in
 * MintegralCoreHolder and returns a new MintegralComponentImpl. initialize queues an SdkInitAction
 * on uiExecutor, carrying the config, context, listener and this initializer. Subclasses choose
 * the registered ad types in createAdapterRegistry.
 */
package ir.tapsell.mediation.adapter.mintegral

import android.content.Context
import ir.tapsell.mediation.adapter.mintegral.internal.MintegralComponent
import ir.tapsell.mediation.adapter.mintegral.internal.MintegralComponentImpl
import ir.tapsell.mediation.adapter.mintegral.internal.MintegralCoreHolder
import ir.tapsell.mediation.adapter.mintegral.internal.SdkInitAction
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.core.internal.uiExecutor
import ir.tapsell.mediation.di.MediatorComponent

abstract class AbstractMintegralInitializer : AdapterInitializer<MintegralComponent>() {
    override val componentType: Class<MintegralComponent> = MintegralComponent::class.java
    override val adNetwork: AdNetwork.Name = AdNetwork.Name.Mintegral

    abstract fun createAdapterRegistry(): AdapterRegistry

    override fun buildComponent(core: CoreComponent, mediator: MediatorComponent): MintegralComponent {
        // Each build overwrites the core component held in the shared MintegralCoreHolder object.
        MintegralCoreHolder.coreComponent = core
        return MintegralComponentImpl()
    }

    override fun initialize(
        context: Context,
        config: AdNetworkConfig,
        listener: AdNetworkInitializationListener
    ) {
        // A null config.id skips SDK setup and calls onFailure at once, on the caller's thread
        // rather than through uiExecutor.
        config.id?.let { appId ->
            uiExecutor(
                SdkInitAction(
                    appId = appId,
                    config = config,
                    context = context,
                    listener = listener,
                    initializer = this
                )
            )
        } ?: listener.onFailure("AppId not provided.")
    }
}
