package reactive;

import java.util.function.Supplier;

import io.reactivex.rxjava3.core.Completable;

/** Fixed reactive results, chosen by kind: 17 is "nothing left to finish", a completed Completable. */
public final class Suppliers implements Supplier<Completable> {
    public final int kind;

    public Suppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Completable get() {
        switch (kind) {
            case 17:
                return Completable.complete();
            default:
                throw new IllegalArgumentException("Unknown supplier kind " + kind);
        }
    }
}
