/*
 * Runs the adapter end to end with settings taken from system properties. It initializes, then
 * walks the adapters in the registry. For each one it requests the given ids, shows the first id
 * that loaded and, for banners, destroys it and prints how many views are left. Finally it passes
 * consent through the GDPR manager and prints the status the SDK kept. Each Recorder echoes its
 * events behind an ad-type prefix, such as "REWARDED loaded a".
 */
package ir.tapsell.mediation.adapter.mintegral

import android.app.Activity
import com.mbridge.msdk.out.MBridgeSDKFactory
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.adapter.mintegral.gdpr.MintegralGdprManager
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: an example host that loads the adapter as the mediation SDK would. Run it as the
 * README says: -DappId, -DappKey, -Dzone (<placementId>_<unitId>), -Dids (comma-separated), -Dconsent.
 */
@RunWith(RobolectricTestRunner::class)
class MintegralExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val initializer = initializer()
        val init = Recorder("")
        // Properties that are not set come through as null. The initializer test shows that a null
        // app id fails initialization, which leaves registry null and skips the whole loop below.
        initializer.initialize(app, AdNetworkConfig(System.getProperty("appId"), System.getProperty("appKey")), init)
        settle()
        val zone = System.getProperty("zone", "")
        // Without -Dids, "".split(",") gives [""], so exactly one request with the empty id is
        // made.
        val ids = System.getProperty("ids", "").split(",")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        init.registry?.adapters?.forEach { (type, adapter) ->
            val recorder = Recorder("$type ")
            // The registry holds values typed Any, so the kind of adapter is picked by a type
            // check.
            when (adapter) {
                is RewardedAdapter -> adapter.requestNewAd(AdapterRequest.Rewarded(zone, ids), activity, recorder)
                is InterstitialAdapter -> adapter.requestNewAd(AdapterRequest.Interstitial(zone, ids), activity, recorder)
                is BannerAdapter -> adapter.requestNewAd(AdapterRequest.Banner(zone, ids, 320, 50), activity, recorder)
            }
            settle()
            // Only the first "loaded " event is shown. If no id loaded, this ad type is skipped.
            val id = recorder.events.firstOrNull { it.startsWith("loaded ") }?.removePrefix("loaded ") ?: return@forEach
            println("$type show $id")
            // Rewarded and interstitial shows pass no options.
            when (adapter) {
                is RewardedAdapter -> adapter.showAd(id, null, activity, recorder)
                is InterstitialAdapter -> adapter.showAd(id, null, activity, recorder)
                is BannerAdapter -> {
                    // Each banner gets a new container set as the content view, replacing whatever
                    // the activity showed before.
                    val container = BannerContainer(activity).also(activity::setContentView)
                    adapter.showAd(id, container, activity, recorder)
                    settle()
                    adapter.destroyAd(id)
                    settle()
                    println("$type destroyed $id, container holds ${container.childCount} views")
                }
            }
            settle()
        }
        // consent defaults to "true". String.toBoolean is true only for "true" in any case, so
        // -Dconsent=yes passes false.
        MintegralGdprManager(app).setUserConsent(activity, System.getProperty("consent", "true").toBoolean())
        println("consent held by the SDK: ${MBridgeSDKFactory.getMBridgeSDK().consentStatus}")
    }
}
