package app.sync;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Hears how a sync of the home screen's route cache failed, behind a kind: 5 is the check of the
 * cached accounts and regions (HomePresenter): the failure is logged, and the home screen goes on
 * with what the cache holds.
 */
public final class RouteSync implements Consumer<Throwable> {
    public static final Logger logger = Logger.forClass(RouteSync.class);
    public final int kind;
    public final Object repository;

    public RouteSync(int kind, Object repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 5) {
            throw new IllegalStateException("RouteSync kind " + kind + " is not known");
        }
        logger.error("The route cache's accounts and regions could not be checked", error);
    }
}
