package pricing;

import app.api2.ExtendedTariff;
import app.api2.Fare;
import app.directions.DirectionsUtil;
import app.directions.ReasonKey;
import app.geo.util.Pair2;
import estimates.EstimateResult;
import estimates.FareEstimate;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import payments.OrderDraft;
import session.OrderSession;
import store.FareStore;

/**
 * The order screen's price flow over the ride stream (di.OrderComponent.orderFlow() and its fare
 * store): the tariffs of the region that serve the order (the stream's tariff check), the service
 * class the passenger chose and the order's stops give the estimate of the chosen class's tariff,
 * which becomes the draft's service type. While no class is chosen and the region offers just one,
 * the order is for that one; with no class chosen the flow gives no estimate. The fares screen
 * (fares.FaresScreen) offers the tariffs with their estimates to choose from.
 */
public final class TariffOrderFlow implements OrderFlow, FareStore {
    /** The fares of the last estimate: the estimate's label and price. */
    public volatile List<Fare> fares = Collections.emptyList();
    /** The tariffs the region offered last. */
    public volatile List<ExtendedTariff> offered = Collections.emptyList();

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Optional<?>> observeState(OrderSession session, boolean pinned) {
        Observable<List<ExtendedTariff>> tariffs = session.tariffChecker.observeValue()
                .map(checked -> checked.second != null ? checked.second : Collections.<ExtendedTariff>emptyList());
        Observable<Optional<ReasonKey>> chosen = (Observable<Optional<ReasonKey>>) (Observable<?>) session.deliveryState.observeValue();
        // Priced for the class chosen now (the presenter shows the cost of that one): the class's
        // change can reach the tariffs through an earlier subscriber before it reaches this stream.
        return Observable.combineLatest(tariffs, chosen, session.stops.changes,
                (offered, selected, stops) -> estimate(session, offered, sessions.SessionQueries.getSelectedFare(session), stops))
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    /**
     * The estimate for the chosen class (empty inside: none chosen or none served); none at all
     * (outer empty) when the only class offered was just chosen, as the choice comes round again.
     */
    public Optional<Optional<?>> estimate(OrderSession session, List<ExtendedTariff> offered, Optional<ReasonKey> selected, List<?> stops) {
        this.offered = offered;
        if (!selected.isPresent()) {
            if (offered.size() == 1) {
                ExtendedTariff only = offered.get(0);
                session.deliveryState.updateState(Optional.of(new ReasonKey(only.vehicleType, only.tariffType)));
                return Optional.empty();
            }
            fares = Collections.emptyList();
            return Optional.of(Optional.empty());
        }
        ExtendedTariff tariff = null;
        for (ExtendedTariff candidate : offered) {
            if (tariff == null && DirectionsUtil.matchesRoute(candidate, selected.get().reason, selected.get().detail)) {
                tariff = candidate;
            }
        }
        if (tariff == null) {
            fares = Collections.emptyList();
            return Optional.of(Optional.empty());
        }
        ((OrderDraft) session.draft.value()).serviceType = tariff;
        EstimateResult result = new EstimateResult(Collections.emptyList(), tariff, null);
        List<Fare> estimated = new ArrayList<>();
        for (FareEstimate fare : result.byFare(stops).values()) {
            Fare known = new Fare();
            known.name = fare.label;
            known.cost = fare.price;
            estimated.add(known);
        }
        fares = estimated;
        return Optional.of(Optional.of(result));
    }

    /** The estimate of each tariff offered, for the stops, by its service class, in the order offered. */
    public Map<ReasonKey, FareEstimate> offers(List<?> stops) {
        Map<ReasonKey, FareEstimate> offers = new LinkedHashMap<>();
        for (ExtendedTariff tariff : offered) {
            offers.putAll(new EstimateResult(Collections.emptyList(), tariff, null).byFare(stops));
        }
        return offers;
    }

    @Override
    public Collection getFares() {
        return fares;
    }
}
