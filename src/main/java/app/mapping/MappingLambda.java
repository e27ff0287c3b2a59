package app.mapping;

import app.boot.BootInfo;
import app.emulator.EmulatorValuesSupplier;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * The device-info mappings by kind: 2 gives a BootInfo's boot count (as its text), 23 gives a
 * stored emulator flag as a present Optional of whether it is an emulator.
 */
public final class MappingLambda implements Function<Object, Object> {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return String.valueOf(((BootInfo) value).bootCount);
            default:
                return Optional.of(((EmulatorValuesSupplier.Flag) value).emulator);
        }
    }
}
