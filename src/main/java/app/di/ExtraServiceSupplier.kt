/*
 * Supplies further platform services by kind, building most of them from the platform module's
 * context or activity observable. Kind 8 supplies null and kind 10 a fixed client string. Every
 * kind without its own branch, such as 11 or 12, gets a new ForegroundActivityTracker.
 */
package app.di

import activity.ActivityContext
import app.geo.util.Strings
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import maps.GoogleMapApiImpl
import mapstyle.GoogleMapStyle
import platform.ContextPermissions
import platform.ForegroundActivityTracker
import platform.MapStyleLoader
import platform.NetworkState
import platform.PlatformClock
import platform.PlatformModule
import providers.ProviderFactory
import requests.RequestService
import sources.InfoBottomDrawerSource
import java.util.function.Supplier

class ExtraServiceSupplier(
    val module: ServiceModules,
    val kind: Int,
) : Supplier<Any?> {

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val platform = module.appModule as PlatformModule
                ActivityContext(platform.context, platform.activityObservable)
            }

            1 -> PlatformClock()

            2 -> RequestService((module.appModule as PlatformModule).providerFactory.get() as ProviderFactory)

            3 -> {
                val context = (module.appModule as PlatformModule).context
                var brand = context.resources.getString(R.string.ts_brand_id)
                // Falls back to the package name without its common prefix.
                if (Strings.isEmpty(brand)) {
                    brand = context.packageName
                    if (brand.startsWith("com.examplecorp.taxi.")) {
                        // 21 is the length of the prefix tested above, so a package made of that
                        // prefix plus city yields android.city.
                        brand = brand.substring(21)
                    }
                }
                "android.$brand"
            }

            4 -> ContextPermissions((module.appModule as PlatformModule).context)

            5 -> NetworkState((module.appModule as PlatformModule).context)

            6 -> GoogleMapApiImpl((module.appModule as PlatformModule).context)

            7 -> GoogleMapStyle(MapStyleLoader((module.appModule as PlatformModule).context))

            8 -> null

            9 -> InfoBottomDrawerSource((module.appModule as PlatformModule).context)

            10 -> "android/passenger"

            else -> {
                val platform = module.appModule as PlatformModule
                val tracker = ForegroundActivityTracker()
                // The tracker is given the same activity observable that kind 0 passes to
                // ActivityContext.
                tracker.foregroundActivityObservable = platform.activityObservable
                tracker
            }
        }
    }
}
