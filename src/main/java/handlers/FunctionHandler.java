package handlers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Kind 17 (app.session2.SwitchSupplier, the profile store's place entries): once the remote place
 * entries end or are disposed, the subscription that fed the store's locations ends with them.
 */
public final class FunctionHandler implements Action {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FunctionHandler(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        Disposable feed = (Disposable) argument;
        feed.dispose();
    }
}
