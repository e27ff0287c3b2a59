package presenter2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * Kind 4: disposing a tracked fire-and-forget completable: its subscription is disposed and its
 * end action runs (the container stops tracking it).
 */
public final class SubscriptionCleanup implements Action {
    public final int kind;
    public final Disposable subscription;
    public final Action onEnd;

    public SubscriptionCleanup(int kind, Disposable subscription, Action onEnd) {
        this.kind = kind;
        this.subscription = subscription;
        this.onEnd = onEnd;
    }

    @Override
    public void run() throws Throwable {
        subscription.dispose();
        onEnd.run();
    }
}
