package m3;

import android.content.Context;
import android.os.Build;

import app.api.StringEntry;
import app.usage.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 4: the device's own properties for the device info (model, maker, brand, device, Android
 * release and SDK level, and the app's standby bucket where the system has one), each under its
 * ANDROID_ key.
 */
public final class TaskLambda implements Callable<List<StringEntry>> {
    public final int kind;
    public final Context context;

    public TaskLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public List<StringEntry> call() {
        List<StringEntry> list = new ArrayList<>();
        DeviceInfoUtils.addAndroidProperty("MODEL", Build.MODEL, list);
        DeviceInfoUtils.addAndroidProperty("MANUFACTURER", Build.MANUFACTURER, list);
        DeviceInfoUtils.addAndroidProperty("BRAND", Build.BRAND, list);
        DeviceInfoUtils.addAndroidProperty("DEVICE", Build.DEVICE, list);
        DeviceInfoUtils.addAndroidProperty("RELEASE", Build.VERSION.RELEASE, list);
        DeviceInfoUtils.addAndroidProperty("SDK", String.valueOf(Build.VERSION.SDK_INT), list);
        Integer bucket = DeviceInfoUtils.getAppStandbyBucket2(context);
        if (bucket != null) {
            DeviceInfoUtils.addAndroidProperty("STANDBY_BUCKET", bucket.toString(), list);
        }
        return list;
    }
}
