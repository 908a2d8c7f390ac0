/*
 * One class implements every host listener (init, load, rewarded and banner state; Rewarded
 * extends Interstitial), so a test can pass the same object everywhere and compare a single
 * ordered list of events. settle drains the UI and CPU executors between steps, and initializer
 * builds the component the adapters come from.
 */
package ir.tapsell.mediation.adapter.mintegral

import android.os.Looper
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.core.internal.cpuExecutor
import ir.tapsell.mediation.di.MediatorComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Records, in order, what the adapter reports to the host; with [echo], prints each line behind it.
 */
class Recorder(private val echo: String? = null) : AdNetworkInitializationListener, AdNetworkRequestListener,
    AdapterAdStateListener.Rewarded, AdapterAdStateListener.Banner {
    /**
     * Callbacks may be added from executor threads while the test thread reads the list.
     */
    val events = CopyOnWriteArrayList<String>()
    var registry: AdapterRegistry? = null

    /**
     * With echo "REWARDED ", the event "loaded a" is printed as "REWARDED loaded a".
     */
    private fun add(event: String) {
        events += event
        echo?.let { println("$it$event") }
    }

    /**
     * The registry is kept so tests can check which adapters it holds.
     */
    override fun onSuccess(registry: AdapterRegistry) {
        this.registry = registry
        add("initialized")
    }

    override fun onFailure(message: String) = add("init failed: $message")
    override fun onSuccess(id: String, subRequests: List<String>) = add("loaded $id")
    override fun onFailure(id: String, message: String, subRequests: List<String>) = add("load failed $id: $message")
    override fun onAdImpression() = add("impression")
    override fun onAdClicked() = add("clicked")
    override fun onAdClosed(state: AdShowCompletionState) = add("closed $state")
    override fun onAdFailed(message: String) = add("show failed: $message")
    override fun onRewarded() = add("rewarded")
}

/** Runs what the UI and CPU executors hold, and what those tasks post in turn. */
fun settle() {
    // Three rounds cover chains such as a UI task that posts a CPU task. Each round idles the main
    // looper, then waits for a marker task on the CPU executor. The await result is not checked,
    // so after 5 seconds the round goes on either way.
    repeat(3) {
        shadowOf(Looper.getMainLooper()).idle()
        val done = CountDownLatch(1)
        cpuExecutor { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
    }
}

/** An initializer as the host sets it up, its component built. */
fun initializer() = MintegralInitializer().apply {
    // The adapters read the core's Context from MintegralCoreHolder when constructed. Tests take
    // them from component without calling initialize.
    component = buildComponent(CoreComponent(RuntimeEnvironment.getApplication()), MediatorComponent())
}
