/*
 * Groups a trip's linked pages under the reason key of each page's tariff code, and also serves as
 * an order filter. In apply, a map from every tariff code in the pairs to that pair's reason key
 * is built first; then each page is filed under the key of its code. NavigationRepository uses
 * this class both as the filter predicate on order updates and as the combiner in its
 * combineLatest.
 */
package app.navigation;

import java.util.Map;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;

import app.api.Route;

import app.api2.ExtendedTariff;
import app.api2.LinkedPage;
import app.api2.OrderDetails;
import app.api2.TripDetails;

import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.grouping.GroupCollector;
import app.groups.LinkGroups;
import app.directions.ReasonKey;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;

public final class LinkGroupCombiner implements BiFunction, Predicate {
    public final NavigationRepository owner;

    public LinkGroupCombiner(NavigationRepository navigationRepository) {
        this.owner = navigationRepository;
    }

    @Override
    public final Object apply(Object details, Object pairs) {
        TripDetails orderDetails = (TripDetails) details;
        List withMeta = (List) pairs;
        TripDetails billingInfo = NavigationRepository.EMPTY_TRIP;
        // The check is by identity, so only the shared sentinel instance gives an empty result;
        // any other TripDetails, even a blank one, goes on to grouping.
        if (orderDetails == billingInfo) {
            return Optional.empty();
        }
        List<Route> stops = orderDetails.routes;
        List<LinkedPage> pages = orderDetails.pages;
        HashMap codeToInfo = new HashMap<>();
        // If one code appears under several pairs, the last pair wins: code A listed under K1 and
        // then K2 maps to K2.
        for (Pair2 entry : (List<Pair2>) withMeta) {
            for (ExtendedTariff tariff : (List<ExtendedTariff>) entry.second) {
                codeToInfo.put(tariff.code, (ReasonKey) entry.first);
            }
        }
        HashMap groups = new HashMap<>();
        for (LinkedPage page : (Iterable<LinkedPage>) ListUtils.orEmpty(pages)) {
            // Pages whose code has no reason key are dropped silently.
            ReasonKey info = (ReasonKey) codeToInfo.get(page.code);
            if (info != null) {
                // The first page of a key creates its list, and later pages append to it, so each
                // group keeps the pages' original order.
                groups.computeIfAbsent(info, new EmptyListFunction(2));
                ((List) groups.get(info)).add(page);
            }
        }
        if (!groups.isEmpty()) {
            LinkGroups.Builder builder = new LinkGroups.Builder();
            builder.routes = stops;
            groups.forEach(new GroupCollector(5, builder));
            return Optional.of(new LinkGroups(builder.pagesByReason, builder.routes));
        }
        // Reached when no page matched any tariff code, including when there are no pages.
        return Optional.empty();
    }

    @Override
    public final boolean test(Object order) {
        OrderDetails admin = (OrderDetails) order;
        // Only orders with a non-null result pass the filter.
        return admin.result != null;
    }
}
