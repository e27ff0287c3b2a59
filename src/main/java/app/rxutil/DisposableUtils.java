package app.rxutil;

import io.reactivex.rxjava3.disposables.Disposable;

/** Helpers for subscriptions that may not have been made. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    /** Disposes the subscription, if there is one and it is still live. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
