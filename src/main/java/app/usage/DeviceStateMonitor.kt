/*
 * Reports device state for the Language and ConnectivityTracker interfaces: location, Wi-Fi,
 * network connection, time format and platform name are read on demand from Android system
 * services. Once setListener gets a listener, the inner receiver turns system broadcasts into
 * ChangeType callbacks, and connectivity changes also go to connectedSubject. The receiver and the
 * monitor share networkConnected and timeFormat, so a change is reported only when a new reading
 * differs from the last one. A locale change restarts the app instead of reaching the listener.
 */
package app.usage

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.format.DateFormat
import app.api.StringEntry
import app.boot.BootInfo
import app.combine.CombineLambda
import app.conversion.ConversionLambda
import app.di.Language
import app.emulator.EmulatorValuesSupplier
import app.errors.ErrorLambda
import logging.Logger
import app.mapping.MappingLambda
import app.presenter3.ConsumerLambda
import app.schedulers.AppSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import java.util.function.Consumer
import m3.TaskLambda
import v4.LoaderLambda

class DeviceStateMonitor(
    private val context: Context
) : Language, connectivity.ConnectivityTracker {
    private val log = Logger.create(DeviceStateMonitor::class.java)
    /**
     * Starts at false, matching networkConnected, so subscribers see false until a connectivity
     * broadcast finds the device connected.
     */
    private val connectedSubject = BehaviorSubject.createDefault(false)

    /**
     * Last connectivity value seen by the receiver; it is written only in onReceive and compared
     * with isConnected to drop repeated broadcasts.
     */
    private var networkConnected: Boolean = false
    private var listener: Language.Listener? = null
    private val intentFilter = IntentFilter()
    private val receiver = ProviderChangeReceiver()
    /**
     * Last reading of getTimeFormat (2 for 24-hour, 1 for 12-hour), taken in init and refreshed
     * when a time-set broadcast shows a different value.
     */
    private var timeFormat: Int

    init {
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED")
        intentFilter.addAction("android.location.PROVIDERS_CHANGED")
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED")
        intentFilter.addAction("android.intent.action.TIME_SET")
        // These five actions are the only ones onReceive maps to a change type; any other action
        // would yield no callback.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        timeFormat = getTimeFormat()
    }

    override fun isLocationEnabled2(): Boolean {
        // API 28 and later expose a direct flag; older versions fall back to the secure
        // LOCATION_MODE setting.
        if (Build.VERSION.SDK_INT >= 28) {
            val mSolutionManager = context.getSystemService("location") as LocationManager
            return mSolutionManager.isLocationEnabled
        }
        var locationMode = Settings.Secure.LOCATION_MODE_OFF
        try {
            locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (expected: Settings.SettingNotFoundException) {
            log.warn(expected)
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    override fun observeDeviceInfo(store: Consumer<List<StringEntry>>) {
        val preferences = PreferencesWrapper(context.getSharedPreferences("ERASE_AFTER_RESTART_DEVICE_INFO_PREFS", Context.MODE_PRIVATE))
        val fromCallable = SingleFromCallable(TaskLambda(4, context))
        // Only building the boot info Single happens under the DeviceInfoUtils class lock; its
        // work runs later, on subscription.
        val bootInfo = synchronized(DeviceInfoUtils::class.java) {
            DeviceInfoUtils.firstOrEmptyOptional(BootInfo.load(context, preferences).doOnError(MappingLambda(2)))
        }
        // When no emulator value is stored, defaultIfEmpty turns the empty result into an empty
        // Optional, so the following flatMap still runs.
        val emulatorFlag = MaybeMap(
            EnumPreferences.observeEnum(preferences, "IS_EMULATOR_KEY", EmulatorValuesSupplier.INSTANCE),
            MappingLambda(23)
        ).defaultIfEmpty(Optional.empty<Any>())
        val emulatorCheck = SingleFlatMapMaybe(emulatorFlag, LoaderLambda(context, preferences, 1000L, 2))
        val emulator = DeviceInfoUtils.firstOrEmptyOptional(emulatorCheck.doOnError(ConversionLambda(2)))
        // The three results are combined only after all succeed; the work runs on the io scheduler
        // and the result or the error handler is delivered on AppSchedulers.main, so store is
        // called there.
        Single.zip(fromCallable, emulator, bootInfo, CombineLambda(29))
            .subscribeOn(Schedulers.io())
            .observeOn(AppSchedulers.main)
            .subscribe(ConsumerLambda(store, 1), ErrorLambda(4, this, store))
    }


    /**
     * A non-null listener registers the receiver and null unregisters it, so a null call is only
     * valid after an earlier non-null one.
     */
    override fun setListener(listener: Language.Listener?) {
        this.listener = listener
        val receiver = this.receiver
        if (listener != null) {
            context.registerReceiver(receiver, intentFilter)
        } else {
            context.unregisterReceiver(receiver)
        }
    }

    override fun isWifiEnabled(): Boolean {
        val connector: WifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // True when Wi-Fi is on, or when scanning stays available with Wi-Fi off.
        return connector.isWifiEnabled or connector.isScanAlwaysAvailable
    }

    override fun isNetworkEnabled(): Boolean {
        // getProviders(false) lists every provider and getProviders(true) only enabled ones. A
        // device with no network provider at all reports true; one that has it reports whether it
        // is enabled.
        var providers = getProviders2(false)
        if (!providers.contains(LocationManager.NETWORK_PROVIDER)) return true
        providers = getProviders2(true)
        return providers.contains(LocationManager.NETWORK_PROVIDER)
    }

    override fun isConnected(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nt = connMgr.activeNetworkInfo
        // No active network yields false.
        return nt != null && nt.isConnected
    }

    fun getProviders2(b: Boolean): List<String> {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.getProviders(b)
    }

    override fun changes(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return connectedSubject
    }

    override fun getConnectedSubject(): BehaviorSubject<Boolean> {
        return connectedSubject
    }

    /**
     * Same rule as isNetworkEnabled: with providers [network] only, GPS is absent and this returns
     * true; with [gps, network] and only network enabled, it returns false.
     */
    override fun isGpsEnabled(): Boolean {
        var providers = getProviders2(false)
        if (!providers.contains(LocationManager.GPS_PROVIDER)) return true
        providers = getProviders2(true)
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    override fun getTimeFormat(): Int {
        return if (DateFormat.is24HourFormat(context)) {
            2
        } else {
            1
        }
    }

    override fun getPlatformName(): String {
        // For example, SDK 30 gives "ANDROID_30".
        return "ANDROID_" + Build.VERSION.SDK_INT
    }

    inner class ProviderChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without an action are ignored.
            val action = intent.action ?: return
            val type: Language.ChangeType?
            when (action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> type = Language.ChangeType.LOCATION_PROVIDERS
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    val connected = isConnected()
                    // Only a real change is published: two broadcasts that both read
                    // connected=true emit true once, and the second leaves type null, so the
                    // listener is not called.
                    if (networkConnected != connected) {
                        networkConnected = connected
                        connectedSubject.onNext(connected)
                        type = Language.ChangeType.NETWORK_CONNECTION_CHANGED
                    } else {
                        type = null
                    }
                }
                Intent.ACTION_LOCALE_CHANGED -> type = Language.ChangeType.LOCALE
                Intent.ACTION_TIMEZONE_CHANGED -> type = Language.ChangeType.TIMEZONE
                Intent.ACTION_TIME_CHANGED -> {
                    // The format is re-read on every time-set broadcast; if it changed, the
                    // listener first gets TIME_FORMAT and then DATE_TIME below, so one broadcast
                    // can give two callbacks.
                    val format: Int = getTimeFormat()
                    if (this@DeviceStateMonitor.timeFormat != format) {
                        this@DeviceStateMonitor.timeFormat = format
                        (listener as Language.Listener).onDeviceChange(Language.ChangeType.TIME_FORMAT)
                    }
                    type = Language.ChangeType.DATE_TIME
                }
                else -> type = null
            }
            if (type != null) {
                // LOCALE is handled by restarting instead of notifying the listener.
                if (type === Language.ChangeType.LOCALE) {
                    // Schedule a relaunch of the launcher activity, then end the process.
                    try {
                        val mStartActivity = context.packageManager
                            .getLaunchIntentForPackage(context.packageName)
                        mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        val mPendingIntentId = 223344
                        // FLAG_CANCEL_CURRENT replaces any pending intent already made with this
                        // request code; FLAG_IMMUTABLE is added from API 23 on.
                        val mPendingIntent = PendingIntent
                            .getActivity(
                                context,
                                mPendingIntentId,
                                mStartActivity,
                                PendingIntent.FLAG_CANCEL_CURRENT
                                    or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    PendingIntent.FLAG_IMMUTABLE else 0)
                            )
                        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // The alarm fires 100 ms later on the wall clock, and the process ends at
                        // once, so the launch intent starts the app in a new process.
                        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
                        System.exit(0)
                    } catch (ex: Exception) {
                        // If any step fails, the process keeps running and the listener is never
                        // told about the locale change.
                        AppRelauncherHolder.log.error("Error on relaunch app.", ex)
                    }
                } else {
                    (listener as Language.Listener).onDeviceChange(type)
                }
            }
        }
    }
}
