/*
 * Checks DeviceStateMonitor's device report under Robolectric, in particular that the stored
 * emulator flag is reused only while the stored boot count matches the system boot count. The
 * helper starts a report and pumps the main looper until its callback fires, then turns the
 * entries into a key-value map.
 */
package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import app.api.StringEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateMonitorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the monitor uses: the test seeds it and reads it back.
     */
    private final SharedPreferences prefs =
            context.getSharedPreferences("ERASE_AFTER_RESTART_DEVICE_INFO_PREFS", Context.MODE_PRIVATE);

    /**
     * Polls at most 200 times, 10 ms apart (about two seconds), idling the main looper each time.
     * If nothing is delivered, the loop over a null list throws and the test fails.
     */
    private Map<String, String> deviceInfo() throws InterruptedException {
        AtomicReference<List<StringEntry>> delivered = new AtomicReference<>();
        new DeviceStateMonitor(context).observeDeviceInfo(delivered::set);
        for (int i = 0; i < 200 && delivered.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, String> map = new HashMap<>();
        for (StringEntry entry : delivered.get()) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    @Test
    public void theEmulatorFlagHoldsForOneBoot() throws Exception {
        // Cleared so the values come from the preferences and not from an earlier in-memory
        // result.
        EnumPreferences.memoryCache.clear();
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 7);
        // The stored boot count equals the system's 7, so the stored emulator value is used and
        // reported as true.
        prefs.edit().putString("BOOT_COUNT", "7").putString("IS_EMULATOR_KEY", "emulator").commit();

        Map<String, String> info = deviceInfo();
        assertEquals("true", info.get("ANDROID_IS_EMULATOR"));
        assertEquals("7", info.get("ANDROID_BOOT_COUNT"));
        assertTrue(info.containsKey("ANDROID_SDK"));

        // After a restart the stored flag is dropped and the device is checked again.
        EnumPreferences.memoryCache.clear();
        // The boot count moves to 8 and no longer matches the stored 7, so the stored flag is
        // dropped and the device is checked again.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 8);
        info = deviceInfo();
        assertEquals("false", info.get("ANDROID_IS_EMULATOR"));
        assertEquals("8", info.get("ANDROID_BOOT_COUNT"));
        // The new check is written back as device, which is why false is reported above.
        assertEquals("device", prefs.getString("IS_EMULATOR_KEY", null));
    }
}
