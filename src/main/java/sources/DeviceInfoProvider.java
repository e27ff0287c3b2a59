package sources;

import android.content.Context;

/** The device's details (model, system version, locale), read through the given context. */
public final class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }
}
