package app.hooks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each new subscription to a composite, so that it ends with its owner (kind 26:
 * RideMainPresenter's ride request, kept in the session's disposables).
 */
public final class DisposableHook implements Consumer<Disposable> {
    public final int kind;
    public final CompositeDisposable disposables;

    public DisposableHook(int kind, CompositeDisposable disposables) {
        this.kind = kind;
        this.disposables = disposables;
    }

    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }
}
