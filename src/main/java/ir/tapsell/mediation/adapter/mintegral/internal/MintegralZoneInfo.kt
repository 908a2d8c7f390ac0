/*
 * Placement and unit ids that a zone id is parsed into for an MBridge handler.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

internal data class MintegralZoneInfo(val placementId: String, val unitId: String)
