/*
 * Marks the load state stored under key as true, obtaining the entry through fetchOrCreate.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.utils.common.fetchOrCreate

internal class SetLoadedFlagAction(
    private val holder: LoadStateHolder,
    private val key: String,
) : () -> Unit {
    override fun invoke() {
        holder.states.fetchOrCreate(key).accept(true)
    }
}
