package app.conversion;

import io.reactivex.rxjava3.functions.Function;

/** Kind 2: the emulator check's answer as the text sent in the device info. */
public final class ConversionLambda implements Function<Object, Object> {
    public final int kind;

    public ConversionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object emulator) {
        return ((Boolean) emulator) ? "true" : "false";
    }
}
