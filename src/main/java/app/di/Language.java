package app.di;

import app.api.StringEntry;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.function.Consumer;

/**
 * The device's state as the session sees it: location providers, connectivity, time format and
 * platform, and the changes of locale, time zone and clock that the session reacts to.
 */
public interface Language {
    boolean isLocationEnabled2();

    void observeDeviceInfo(Consumer<List<StringEntry>> store);

    void setListener(Listener listener);

    boolean isWifiEnabled();

    boolean isNetworkEnabled();

    boolean isConnected();

    BehaviorSubject<Boolean> getConnectedSubject();

    boolean isGpsEnabled();

    int getTimeFormat();

    String getPlatformName();

    /** What changed on the device; handlers switch on the ordinal, so the order stays. */
    enum ChangeType {
        LOCALE,
        LOCATION_PROVIDERS,
        NETWORK_CONNECTION_CHANGED,
        TIMEZONE,
        DATE_TIME,
        TIME_FORMAT
    }

    interface Listener {
        void onDeviceChange(ChangeType type);
    }
}
