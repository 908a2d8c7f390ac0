package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.core.di.CoreComponent

/**
 * Holds the host's core component, set by buildComponent.
 */
internal object MintegralCoreHolder {
    lateinit var coreComponent: CoreComponent
}
