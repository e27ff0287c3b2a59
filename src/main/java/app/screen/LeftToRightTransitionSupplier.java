/*
 * Holds the arguments for a route transition screen and builds a new one on every get() call,
 * always with a left-to-right transition. The subject given at construction is kept only as an
 * Observable, so the screen receives it as a stream to read and not as a subject it can push
 * values into. The same list, point and unit system objects are handed to every screen built by
 * one supplier.
 */
package app.screen;

import app.api.Point;
import app.api.UnitSystem;
import app.directions.ReasonKey;
import app.presenter2.Transition;
import app.routes.RouteTransitionScreen;
import app.ui.PaymentScreen;

import java.util.List;
import java.util.function.Supplier;

public final class LeftToRightTransitionSupplier implements Supplier {
    public final RegionPresenter presenter;
    public final ReasonKey reasonKey;
    public final List items;
    /**
     * Set from the constructor's subject argument; RxJava subjects are Observables.
     */
    public final io.reactivex.rxjava3.core.Observable observable;
    public final UnitSystem unitSystem;
    public final Point point;

    public LeftToRightTransitionSupplier(RegionPresenter regionPresenter, ReasonKey reasonKey, List list, io.reactivex.rxjava3.subjects.Subject subject, UnitSystem unitSystem, Point point) {
        this.presenter = regionPresenter;
        this.reasonKey = reasonKey;
        this.items = list;
        this.observable = subject;
        this.unitSystem = unitSystem;
        this.point = point;
    }

    @Override
    public final Object get() {
        RegionPresenter regionPresenter = this.presenter;
        ReasonKey reasonKey = this.reasonKey;
        List list = this.items;
        io.reactivex.rxjava3.core.Observable observable = this.observable;
        UnitSystem unitSystem = this.unitSystem;
        Point point = this.point;
        // Arguments follow the constructor order, with the registry taken from the presenter on
        // each call.
        PaymentScreen routeTransitionScreen = new RouteTransitionScreen(regionPresenter.registry, reasonKey, list, observable, unitSystem, point);
        routeTransitionScreen.transition = Transition.Direction.LEFT_TO_RIGHT;
        return routeTransitionScreen;
    }
}
