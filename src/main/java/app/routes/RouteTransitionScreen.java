package app.routes;

import app.api.Point;
import app.api.UnitSystem;
import app.directions.ReasonKey;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The screen of one group of a route's options (app.screen.LeftToRightTransitionSupplier opens it,
 * sliding in from the left): it shares its opener's session through the registry and shows the
 * group it was opened with (its reason key and items), the stream of its updates, the unit system
 * and the point it was opened with.
 */
public final class RouteTransitionScreen<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    public final ReasonKey reasonKey;
    public final List items;
    public final Observable updates;
    public final UnitSystem unitSystem;
    public final Point point;

    public RouteTransitionScreen(ProcessorRegistry<TActor, TChildManager> registry, ReasonKey reasonKey, List items,
            Observable updates, UnitSystem unitSystem, Point point) {
        super(registry);
        this.reasonKey = reasonKey;
        this.items = items;
        this.updates = updates;
        this.unitSystem = unitSystem;
        this.point = point;
    }
}
