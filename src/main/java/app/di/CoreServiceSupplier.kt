/*
 * Builds platform services on demand, with the kind number choosing what get returns. Each call
 * constructs a fresh object or value from the module's platform context or from its other
 * suppliers.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.geo.GeocodingSource
import app.settings.Settings
import android.os.Build
import android.os.Looper
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import deferred.DeferredService
import http.HttpRequestFactory
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import lifecycle.AppLifecycleSource
import messaging.InstanceIdSource
import platform.ActivityTracker
import platform.AppInfoCollector
import platform.ContextPreferences
import platform.LifecycleEvents
import platform.MainLooperScheduler
import platform.PlatformModule
import providers.ProviderFactory
import sources.DeviceInfoProvider
import java.util.function.Supplier

class CoreServiceSupplier(
    val module: ServiceModules,
    val kind: Int,
) : Supplier<Any?> {

    override fun get(): Any? {
        return when (kind) {
            0 -> ContextPreferences((module.appModule as PlatformModule).context)

            // The Single's source is CompositeFunctions(17), whose subscribe asks Firebase for the
            // messaging token regardless of kind.
            1 -> SingleCreate(CompositeFunctions(17))

            2 -> MainLooperScheduler(Looper.getMainLooper())

            // Resolves six dependencies from the module's suppliers on every call and casts each
            // to its expected type.
            3 -> NotificationRouteSource(
                module.geocodingSource.get() as GeocodingSource,
                module.settings.get() as Settings,
                module.providerFactory.get() as ProviderFactory,
                module.brandId.get() as String,
                module.appVariant.get() as String,
                module.analyticsTracker.get() as AnalyticsTracker,
            )

            4 -> {
                val platform = module.appModule as PlatformModule
                val events = (platform.lifecycleEvents.get() as LifecycleEvents).events
                InstanceIdSource(platform.context, events)
            }

            5 -> HttpRequestFactory()

            6 -> {
                val platform = module.appModule as PlatformModule
                // Only available from API level 21.
                val tracker = if (Build.VERSION.SDK_INT >= 21) {
                    val created = ActivityTracker()
                    created.activityObservable = platform.activityObservable
                    created
                } else {
                    null
                }
                // Below API 21 the result is null rather than a holder, so consumers of kind 6
                // must handle a missing tracker.
                if (tracker != null) ActivityTrackerHolder(tracker) else null
            }

            7 -> {
                val context = (module.appModule as PlatformModule).context
                // Reads the app's label through its string resource id.
                context.getString(context.applicationInfo.labelRes)
            }

            // Kind 12 falls into ExtraServiceSupplier's else branch, so DeferredService gets a
            // supplier of ForegroundActivityTracker.
            8 -> DeferredService(ExtraServiceSupplier(module, 12))

            9 -> AppLifecycleSource((module.appModule as PlatformModule).context)

            10 -> {
                val host = (module.appModule as PlatformModule).context.getString(R.string.deeplink_host)
                if (!host.isNullOrEmpty()) "https://$host/navigate?" else ""
            }

            11 -> AppInfoCollector()

            else -> DeviceInfoProvider((module.appModule as PlatformModule).context)
        }
    }
}
