package flow;

import io.reactivex.rxjava3.core.Completable;

/** Runs a set of actions; the Completable ends when they have run. */
public interface ActionRunner {
    Completable run();
}
