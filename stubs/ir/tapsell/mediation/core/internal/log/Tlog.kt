// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.core.internal.log

import android.util.Log

object Tlog {
    fun trace(tag: String, message: String) {
        Log.v(tag, message)
    }
}
