/*
 * Builds payment data for the payments screen presenter. The three-argument apply filters the
 * trip's service options against a set, the bounds loaded from the presenter's bounds source and a
 * collection. It then prices each reason key from the first route its pair yields. The
 * one-argument apply turns the presenter's current option items into a list through a fixed chain
 * of filters and mappers, and ignores its request argument.
 */
package app.payment;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.api.Bounds;
import app.api2.PaymentOption;
import app.api2.PaymentRequest;
import app.base.FareAmount;
import app.directions.ReasonKey;
import app.dispatch.ItemPredicate;
import app.filter.ValidPredicate;
import app.geo.util.CollectionUtils;
import app.geo.util.Pair2;
import app.options.OptionsState;
import app.orders.ForwardMapper;
import app.orders.ReverseMapper;
import app.presenter.EventMapper;
import app.presenter.StateMapper;
import routes.Route;
import app.geo.util.ListUtils;
import app.source.BoundsSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import ride.flow.OrderFlowSteps;

public final class CardListLoader implements Function, Function3 {
    public final PaymentsScreenPresenter presenter;

    public CardListLoader(PaymentsScreenPresenter paymentsScreenPresenter) {
        this.presenter = paymentsScreenPresenter;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        List list2 = (List) obj;
        Set set = (Set) obj2;
        Collection collection = (Collection) obj3;
        PaymentsScreenPresenter paymentsScreenPresenter = this.presenter;
        Collection<Bounds> bounds = ((BoundsSource) paymentsScreenPresenter.boundsHolder.source).loadBounds();
        // Filtering happens once per call, and every pair below uses the result.
        List<Route> filterServiceOptions = OrderFlowSteps.filterServiceOptions(paymentsScreenPresenter.trip, set, bounds, collection);
        HashMap hashMap = new HashMap<>();
        for (Pair2 pair2 : (List<Pair2>) list2) {
            ReasonKey reasonKey = (ReasonKey) pair2.first;
            // Each pair's list is mapped against the filtered options, and only the first element
            // of the result is used.
            Route firstOrNull = (Route) ListUtils.first(CollectionUtils.mapList((List) pair2.second, new StateMapper(13, filterServiceOptions)));
            // A key whose result is null is left out of the map. A repeated key keeps the fare of
            // its last pair.
            if (firstOrNull != null) {
                hashMap.put(reasonKey, new FareAmount(firstOrNull.price, firstOrNull.rate));
            }
        }
        return hashMap;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        OptionsState optionsState = this.presenter.optionsState;
        List<PaymentOption> list = optionsState.items;
        // Null items give an empty list rather than an exception.
        return list == null ? Collections.emptyList() : (List) list.stream().filter(new ItemPredicate(3)).filter(new ValidPredicate(1)).map(new ReverseMapper(25)).map(new EventMapper(8, optionsState.lookup)).map(new ForwardMapper(13)).collect(Collectors.toList());
    }
}
