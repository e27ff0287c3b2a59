package app.dispatch2;

import app.accounts.AccountUtils;
import app.api.Point;
import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.VehicleType;
import app.geo.util.GeoMath;
import app.geo.util.Pair2;

import changes.ChangeHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import source.Source;

/**
 * The order stream's check of the available tariffs. For each pair of the region found at the
 * pickup (the region stage's Optional value) and the order being assembled (an OrderDetails, or an
 * Optional of one), it hands on the order with the tariffs that serve its pickup
 * (AccountUtils.buildAvailableItems). Its state: none while checking; ORDER_DETAILS_NOT_VALID for
 * no order or one without a pickup; BAD when no tariff of the region serves the pickup;
 * BAD_NO_PREORDER for an order with a pickup time that no tariff there takes as a pre-order (the
 * tariffs' alternative flag), BAD_NO_INSTANT for one without that no tariff there takes at once
 * (their default flag); OK otherwise.
 */
public final class TariffChecker extends PresenterBase<Pair2<Object, Object>, Pair2<OrderDetails, List<ExtendedTariff>>> {
    public final ChangeHandler changes;
    /**
     * The ride screen's callback and the session, as the order stream hands them in. Neither is
     * called: the callback's kind (CallbackDispatcher 10) fits no branch for a tariff check yet.
     */
    public final Consumer<Object> onChecked;
    public final Object session;

    public TariffChecker(Source<?> regions, Source<?> orders, Consumer<Object> onChecked, ChangeHandler changes,
            Object session, PresenterOptions options) {
        this.changes = changes;
        this.onChecked = onChecked;
        this.session = session;
        Observable<Pair2<Object, Object>> values = Observable.combineLatest(regions.observeValue(), orders.observeValue(),
                (region, order) -> new Pair2<Object, Object>(region, order));
        Observable<Set<String>> states = Observable.combineLatest(regions.observeStateNames(), orders.observeStateNames(),
                (a, b) -> {
                    Set<String> names = new HashSet<>(a);
                    names.addAll(b);
                    return names;
                });
        start(values, states, options);
    }

    /** Sets this stage's state; null leaves it in none. */
    public void report(String state) {
        setState(state);
    }

    @Override
    public boolean isSame(Pair2<Object, Object> previous, Pair2<Object, Object> current) {
        try {
            return changes.test(previous, current);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Observable<Pair2<OrderDetails, List<ExtendedTariff>>> load(Pair2<Object, Object> value) {
        new TariffCheckNoInstant(this, 0).run();
        VehicleType region = (VehicleType) unwrap(value.first);
        OrderDetails order = (OrderDetails) unwrap(value.second);
        Point pickup = order == null || order.waypointCount() == 0 ? null : GeoMath.toLatLngOf(order.getWaypoint(0));
        if (pickup == null) {
            new TariffCheckPreorder(this, 0).run();
            return Observable.just(new Pair2<>(order, Collections.<ExtendedTariff>emptyList()));
        }
        List<ExtendedTariff> tariffs = region == null ? null : AccountUtils.buildAvailableItems(pickup, region);
        boolean preorder = order.pickupTime > 0;
        if (region == null || !AccountUtils.hasMatchingAccount(pickup, region)) {
            new TariffCheckResult(this, 1).run();
        } else if (!AccountUtils.hasMatchingFlag(pickup, region, preorder)) {
            if (preorder) {
                new TariffCheckPreorder(this, 1).run();
            } else {
                new TariffCheckNoInstant(this, 1).run();
            }
        } else {
            new TariffCheckResult(this, 0).run();
        }
        return Observable.just(new Pair2<>(order, tariffs == null ? Collections.<ExtendedTariff>emptyList() : tariffs));
    }

    private static Object unwrap(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
    }
}
