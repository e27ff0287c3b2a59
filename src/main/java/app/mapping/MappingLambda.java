package app.mapping;

import app.emulator.EmulatorValuesSupplier;
import app.usage.DeviceInfoUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * The device info's steps by kind: 2 logs a failed boot-info load (the info then goes without
 * it), 23 turns a stored emulator flag into a present Optional of whether it is an emulator.
 */
public final class MappingLambda implements Function<Object, Object>, Consumer<Throwable> {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object flag) {
        return Optional.of(((EmulatorValuesSupplier.Flag) flag).emulator);
    }

    @Override
    public void accept(Throwable error) {
        DeviceInfoUtils.LOG.warn("Boot info unavailable", error);
    }
}
