/*
 * Turns zone ids into placement and unit ids, and maps a completed-view flag to the host's
 * completion state.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

import ir.tapsell.mediation.ad.show.AdShowCompletionState

internal class MintegralInfoAdapter {
    /**
     * A zone id is "<placementId>_<unitId>", both non-empty; anything else gives null.
     */
    fun parseZoneInfo(zoneId: String): MintegralZoneInfo? =
        zoneId.split("_").takeIf { parts -> parts.size == 2 && parts.none { it.isEmpty() } }
            ?.let { (placementId, unitId) -> MintegralZoneInfo(placementId, unitId) }

    /**
     * true gives COMPLETED and false gives SKIPPED.
     */
    fun Boolean.fromBoolean(): AdShowCompletionState =
        if (this) AdShowCompletionState.COMPLETED else AdShowCompletionState.SKIPPED
}
