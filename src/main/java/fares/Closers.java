package fares;

import io.reactivex.rxjava3.disposables.Disposable;

/** Closes what a finished stream held (kind 3: the blocking iterator over an Observable ends its subscription). */
public final class Closers implements Runnable {
    public final int kind;
    public final Object resource;

    public Closers(int kind, Object resource) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public void run() {
        if (resource instanceof Disposable) {
            ((Disposable) resource).dispose();
        }
    }
}
