/*
 * Action that runs one of two deferred calls chosen by kind. Kind 0 passes a Throwable and a
 * source to ConnectionLoop.handleError, and any other kind stores a String under a Bounds key in a
 * KeyedStringCache.
 */
package app.session2;

import java.io.Serializable;

import app.api.Bounds;
import app.cache.KeyedStringCache;

import io.reactivex.rxjava3.functions.Action;

public final class DeferredCall implements Action {
    public final int kind;
    public final Object handler;
    public final Object source;
    public final Serializable cause;

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        int kind = this.kind;
        Object source = this.source;
        Serializable cause = this.cause;
        Object ref = this.handler;
        // The fields are untyped, so each branch casts them; a mismatched object fails with
        // ClassCastException when run is called.
        switch (kind) {
            case 0 : {
                Throwable val = (Throwable) cause;
                ConnectionLoop loop = (ConnectionLoop) ref;
                loop.handleError(source, val);
                break;
            }
            default: {
                KeyedStringCache cache = (KeyedStringCache) ref;
                Bounds bounds = (Bounds) source;
                String val = (String) cause;
                cache.entries.put(bounds, val);
                break;
            }
        }
    }

    public DeferredCall(int kind, Serializable cause, Object ref, Object source) {
        this.kind = kind;
        this.handler = ref;
        this.source = source;
        this.cause = cause;
    }

}
