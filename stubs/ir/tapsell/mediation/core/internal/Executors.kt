// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.core.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val cpu = Executors.newSingleThreadExecutor { Thread(it, "cpu").apply { isDaemon = true } }

/** Runs the task on the main thread. */
fun uiExecutor(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}

/** Runs the task on a background thread, in the order given. */
fun cpuExecutor(task: () -> Unit) {
    cpu.execute(task)
}
