/*
 * Holds one constant log tag string.
 */
package ir.tapsell.mediation.adapter.mintegral.internal

internal object MintegralLogTags {
    const val TAG = "MintegralAdapter"
}
