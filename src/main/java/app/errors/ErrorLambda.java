package app.errors;

import app.api.StringEntry;
import app.di.Language;
import app.usage.DeviceInfoUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 4: the device info could not be gathered: the error is logged and the store gets what the
 * device state still tells (its platform).
 */
public final class ErrorLambda implements Consumer<Throwable> {
    public final int kind;
    public final Language device;
    public final java.util.function.Consumer<List<StringEntry>> store;

    public ErrorLambda(int kind, Language device, java.util.function.Consumer<List<StringEntry>> store) {
        this.kind = kind;
        this.device = device;
        this.store = store;
    }

    @Override
    public void accept(Throwable error) {
        DeviceInfoUtils.LOG.error("Device info failed", error);
        List<StringEntry> list = new ArrayList<>();
        DeviceInfoUtils.addAndroidProperty("PLATFORM", device.getPlatformName(), list);
        store.accept(list);
    }
}
