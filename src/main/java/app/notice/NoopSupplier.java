package app.notice;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Supplier;

/** Supplies a completed Completable: there is nothing to wait for (the kind is not read). */
public final class NoopSupplier implements Supplier<Completable> {
    public final int kind;

    public NoopSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Completable get() {
        return Completable.complete();
    }
}
