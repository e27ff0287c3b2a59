/*
 * Keeps a shared set of event names marked deprecated in the app's fetched settings, and removes
 * events with those names from a batch. loadDeprecatedEvents parses the deprecation JSON from the
 * settings. Wholly deprecated events go into deprecatedEventNames. Other events go into
 * deprecatedEventConfigs, each with its list of deprecated parameter names. filterDeprecatedEvents
 * reads only the name set, and acts only while enabled is true. Both methods return at once when
 * CrashShield has disabled them, and pass unexpected Throwables to CrashShield.
 */
package app.analytics.events

import appevents.AppEvent
import crashshield.CrashShield
import org.json.JSONObject
import sdk.SdkConfig
import sdkinternal.AppSettingsManager
import sdkinternal.JsonUtils

object DeprecatedEventFilter {
    /**
     * Names whose whole event is deprecated; any event whose name is in this set is removed by
     * filterDeprecatedEvents.
     */
    @JvmField
    val deprecatedEventNames = HashSet<String>()
    /**
     * One entry for each event that is not wholly deprecated. The list is cleared and rebuilt on
     * each load whose config is non-empty.
     */
    @JvmField
    val deprecatedEventConfigs = ArrayList<DeprecatedEventConfig>()
    /**
     * Gate for filterDeprecatedEvents; while false, batches pass through untouched.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashShield.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can shrink while it is walked; calling
            // events.remove inside the loop would throw ConcurrentModificationException. Example:
            // [a, b, a] with a deprecated leaves [b].
            val eventIterator = events.iterator()
            while (eventIterator.hasNext()) {
                val event = eventIterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    eventIterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShield.report(DeprecatedEventFilter::class.java, e)
        }
    }

    /**
     * Synchronized, so two loads cannot interleave their clear-and-add steps on the shared
     * collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isDisabled(this)) {
            return
        }
        try {
            val appId = SdkConfig.getApplicationId()
            // A null settings response ends the load and leaves the earlier names and configs as
            // they were.
            val queryResponse = AppSettingsManager.querySettings(appId, false) ?: return
            val config = queryResponse.deprecationConfig
            if (config != null && config.isNotEmpty()) {
                val dataObject = JSONObject(config)
                deprecatedEventConfigs.clear()
                val keys = dataObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val eventObject = dataObject.getJSONObject(key)
                    if (eventObject != null) {
                        // optBoolean gives false when the flag is absent, so such events take the
                        // parameter branch.
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key)
                        } else {
                            val deprecatedParameters = eventObject.optJSONArray("deprecated_param")
                            // Starts empty, so an event without deprecated_param still gets a
                            // config with no parameters.
                            val deprecatedConfig = DeprecatedEventConfig(key, ArrayList())
                            if (deprecatedParameters != null) {
                                deprecatedConfig.deprecatedParams = JsonUtils.toStringList(deprecatedParameters)
                            }
                            deprecatedEventConfigs.add(deprecatedConfig)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (e: Throwable) {
            // Only non-Exception throwables reach this point, because Exceptions are caught just
            // above and dropped.
            CrashShield.report(this, e)
        }
    }

    /**
     * Pairs an event name with its deprecated parameter names; deprecatedParams is a var so the
     * loader can replace it with the parsed list.
     */
    class DeprecatedEventConfig(val eventName: String, deprecatedParams: ArrayList<String>) {
        var deprecatedParams: List<String> = deprecatedParams
    }
}
