package app.combine;

import app.api.StringEntry;
import app.boot.BootInfo;
import app.usage.DeviceInfoUtils;

import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Kind 29: the device info: the device's properties, then whether it is an emulator and its boot
 * count where they are known.
 */
public final class CombineLambda implements Function3<Object, Object, Object, List<StringEntry>> {
    public final int kind;

    public CombineLambda(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<StringEntry> apply(Object properties, Object emulator, Object boot) {
        List<StringEntry> list = new ArrayList<>((List<StringEntry>) properties);
        ((Optional<?>) emulator).ifPresent(value -> DeviceInfoUtils.addAndroidProperty("IS_EMULATOR", value.toString(), list));
        ((Optional<?>) boot).ifPresent(value -> DeviceInfoUtils.addAndroidProperty("BOOT_COUNT", String.valueOf(((BootInfo) value).bootCount), list));
        return list;
    }
}
