package app.time;

import java.util.function.Supplier;

/** Describes a session step for its error log, chosen by kind: 6 is the acknowledgement of an envelope id. */
public final class SeekSupplier implements Supplier<Object> {
    public final int kind;
    public final Object value;

    public SeekSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 6:
                return "Acknowledge of envelope #" + value;
            default:
                throw new IllegalArgumentException("Unknown description kind " + kind);
        }
    }
}
