/*
 * Combines two values into one by kind. Kind 0 builds a delivery order from the home presenter's
 * pickup location and the target. Any other kind narrows a stream of search entries by the target
 * and a location. The constructor's int decides which casts apply makes on the context and both
 * arguments, so a mismatched kind and context fail with ClassCastException.
 */
package app.payment;

import java.util.stream.Stream;

import java.util.function.BiFunction;
import java.util.function.Function;

import app.api.AccountInfo;
import app.api.Location2;
import app.geo.util.DelegatingPredicate;
import app.navigation.DeliveryOrderCreator;
import app.delivery.DeliveryConfig;
import app.search.EntryFilter;
import app.search.SearchService;
import app.common.ProfileEditor;

public final class CombiningFunction implements BiFunction {
    public final Object context;

    public final String target;
    public final int kind;
    public CombiningFunction(Object context, int i, String target) {
        kind = i;
        this.context = context;
        this.target = target;
    }

    @Override
    public final BiFunction andThen(Function function) {
        switch (kind) {
            case 0:
                return BiFunction.super.andThen(function);
            default:
                return BiFunction.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object firstTop, Object secondTop) {
        int i = kind;
        String to = this.target;
        Object obj = this.context;
        switch (i) {
            case 0:
                HomePresenter homePresenter = (HomePresenter)obj;
                AccountInfo topUpType = (AccountInfo)firstTop;
                ProfileEditor bundle = (ProfileEditor)secondTop;
                DeliveryOrderCreator create = homePresenter.dropoffController;
                Location2 loc = homePresenter.pickupLocation;
                // A fresh config gets the pickup location and the target, with null as its third
                // argument, before it goes to the order creator with the account info and profile
                // editor.
                DeliveryConfig orderDraft = new DeliveryConfig();
                orderDraft.update(loc, to, null);
                return create.createDeliveryOrder(orderDraft, topUpType, bundle);
            default:
                SearchService searchService = (SearchService)obj;
                Stream stream = (Stream)firstTop;
                Location2 loc2 = (Location2)secondTop;
                // The returned stream is lazy and unconsumed. Once the caller runs a terminal
                // operation, DelegatingPredicate is applied first, and EntryFilter sees only the
                // entries that passed it.
                return stream.filter(new DelegatingPredicate(1, searchService, to))
                        .filter(new EntryFilter(searchService, loc2, 1));
        }
    }
}
