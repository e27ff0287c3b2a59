package app.boot;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import app.usage.PreferencesWrapper;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The device's boot: how many times it has booted (Settings.Global.BOOT_COUNT) and when the
 * current boot began. Loading it also keeps the device-info preferences to the current boot:
 * after a restart (another boot count) their values are dropped and the new count stored.
 */
public final class BootInfo {
    public static final String BOOT_COUNT_KEY = "BOOT_COUNT";

    public final int bootCount;
    /** Wall-clock time of the boot, in milliseconds. */
    public final long bootTime;

    public BootInfo(int bootCount, long bootTime) {
        this.bootCount = bootCount;
        this.bootTime = bootTime;
    }

    /**
     * Checks the boot now (so that values of an earlier boot are gone before anything reads the
     * preferences); empty when the device doesn't report its boot count.
     */
    public static Maybe<BootInfo> load(Context context, PreferencesWrapper preferences) {
        int count;
        try {
            count = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT);
        } catch (Settings.SettingNotFoundException e) {
            return Maybe.empty();
        }
        String current = String.valueOf(count);
        if (!current.equals(preferences.getString(BOOT_COUNT_KEY))) {
            preferences.clear();
            preferences.putString(BOOT_COUNT_KEY, current);
        }
        return Maybe.just(new BootInfo(count, System.currentTimeMillis() - SystemClock.elapsedRealtime()));
    }
}
