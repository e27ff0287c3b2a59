package app.conversion;

import app.usage.DeviceInfoUtils;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 2: logs a failed emulator check (the device info then goes without it). */
public final class ConversionLambda implements Consumer<Throwable> {
    public final int kind;

    public ConversionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        DeviceInfoUtils.LOG.warn("Emulator check failed", error);
    }
}
