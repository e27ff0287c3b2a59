package app.bounds;

import app.api.Bounds;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The screen of one order by its id (app.screen.ContentTransitionSupplier kind 0 opens it): it
 * shares its opener's session through the registry and shows the order with the id it was opened
 * with, at its latest snapshot (snapshotId; null when the order has none yet).
 */
public final class BoundsPresenter<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    /** The order's id. */
    public final Bounds orderId;
    /** The id of the order's latest snapshot; null when there is none. */
    public final Bounds snapshotId;

    public BoundsPresenter(ProcessorRegistry<TActor, TChildManager> registry, Bounds orderId, Bounds snapshotId) {
        super(registry);
        this.orderId = orderId;
        this.snapshotId = snapshotId;
    }
}
