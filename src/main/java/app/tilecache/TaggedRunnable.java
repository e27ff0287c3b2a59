package app.tilecache;

import java.util.List;

import app.routes.RouteRepository;

/**
 * A task fixed to one kind at construction, run as a Completable's action. Kind 17 saves a list
 * into a RouteRepository (app.dispatch.TaggedDispatcher: the home screen's accounts and regions
 * as they stand together).
 */
public final class TaggedRunnable implements io.reactivex.rxjava3.functions.Action, Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((RouteRepository) target).save((List<?>) value);
                return;
            default:
                throw new IllegalArgumentException("TaggedRunnable kind " + kind);
        }
    }
}
