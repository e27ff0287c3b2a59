/*
 * Maps one RxJava value to a Completable, with the mode chosen by kind. Kind 0 turns a Long time
 * into a replay of the session from that time. Every other kind turns a Throwable into a
 * Completable that passes the error, with a fixed source text, to the loop's handleError.
 */
package app.session2;

import app.time.SeekSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

public final class ConnectionFunction implements Function {
    public final int kind;
    public final ConnectionLoop handler;

    @Override
    public Object apply(Object o) {
        final int num = this.kind;
        final ConnectionLoop handler = this.handler;
        // fromAction defers the DeferredCall, so handleError runs only when the returned
        // Completable is subscribed, not when apply is called.
        switch(num) {
            case 0 : {
                Long triggerTime = (Long) o;
                SeekSupplier supplier = new SeekSupplier(6, triggerTime);
                return handler.runAction(new SeekAction(triggerTime), supplier);
            }
            case 1 : {
                Throwable Err = (Throwable) o;
                Action act = new DeferredCall(0, Err, handler, "Exception in some connection loop operation.");
                return Completable.fromAction(act);
            }
            default : {
                Throwable err = (Throwable) o;
                Action act = new DeferredCall(0, err, handler, "Exception during handling message.");
                return Completable.fromAction(act);
            }
        }
    }

    public ConnectionFunction(ConnectionLoop handler, int n) {
        this.kind = n;
        this.handler = handler;
    }
}
