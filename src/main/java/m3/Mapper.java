package m3;

import io.reactivex.rxjava3.core.Completable;

/**
 * Turns what a step waited for into the step it releases; kind picks which. 23
 * (app.tilecache.SwitchFunction 1, the missed-call channel): once the startup interactor's fetch
 * after the call warning answers, the verification goes on, so it maps to a step that completes at
 * once (as app.functions.SignalMapper 29 does for the code step).
 */
public final class Mapper implements io.reactivex.rxjava3.functions.Function<Object, Completable> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Completable apply(Object fetched) {
        switch (kind) {
            case 23:
                return Completable.complete();
            default:
                throw new IllegalStateException("Unknown mapper kind " + kind);
        }
    }
}
