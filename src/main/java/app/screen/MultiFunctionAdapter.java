/*
 * Packs many small stream operators into one class, with the variant number choosing the behaviour
 * inside each RxJava interface method and in bind. The one-argument apply handles variants 0 to 3,
 * 5 to 9, 11, 13 to 17, 19, 21 and 22. test handles 4, 20, 23 and 24, the two-argument apply
 * handles 10, and bind handles 26 and 27. Any variant a method does not list falls to that
 * method's default branch, so the number has to match the interface it is used through. The
 * four-argument apply ignores the variant.
 */
package app.screen;

import data.DataRequest;
import app.billing.PaymentChannel;
import app.billing.PaymentMethod;
import gateway.PaymentMethodInfo;
import app.ride.RideInfo;
import app.data.RideOptionsInfo;

import app.navigation.GetterFunction;
import app.navigation.NavigationRepository;
import app.navigation.PreferredMergeReducer;
import app.navigation.SwitchPredicate;

import app.orders.ForwardMapper;
import app.wiring.CollectionPredicate;

import java.util.Collection;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.Bounds;
import app.api.Location2;

import app.api2.OrderDetails;
import app.api2.OrderResponse;
import app.api2.TripDetails;

import app.rxcache.ObservableUtils;
import app.places.PlacesPresenter;
import app.places.PlacesView;
import app.geo.util.CollectionUtils;
import app.geo.util.DelegatingPredicate;
import app.geo.util.ListUtils;
import app.comms.FilterPredicate;
import app.suggest.SuggestionItem;
import app.match.MatchFilter;
import search2.AbstractSearchSource;
import search2.CombinedSearchSource;
import app.geo.util.Pair2;
import app.tracking.Track;
import app.options.PaymentOptionModel;
import app.options.PaymentType;
import push.PushMessage;
import app.pix.PixAccountController;
import app.signals.SignalHost;
import app.items.ItemPresenter;
import app.items.ItemView;
import app.payment2.CardDisplay;
import app.content.ContentState;
import binding.BindTarget;
import binding.ViewBinder;

public final class MultiFunctionAdapter implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate,
        io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Function4, ViewBinder {
    public final int variant;

    public MultiFunctionAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ObservableUtils.justOrEmpty(((PixAccountController) obj).account);
            case 1:
                return CollectionUtils.mapList((Collection) obj, new ForwardMapper(15));
            case 2:
                OrderDetails orderDetails = (OrderDetails) obj;
                // Marks the argument in place and returns that same instance, so the caller's
                // object changes.
                orderDetails.marked = true;
                return orderDetails;
            case 3:
                // Ignores the input and completes at once.
                return io.reactivex.rxjava3.core.Completable.complete();
            case 5:
                return Optional.ofNullable(((OrderResponse) obj).value);
            case 6:
                PaymentMethodInfo resultHolder = ((CardDisplay) obj).method;
                Bounds primaryBounds = resultHolder.id;
                Bounds secondaryBounds = resultHolder.details == null ? null : resultHolder.details.cardId;
                return new Pair2<>(primaryBounds, secondaryBounds);
            case 7:
                // Throws NoSuchElementException when the Optional is empty.
                return (Bounds) ((Optional) obj).get();
            case 8:
                // An empty Optional maps to 0.0, for example to total a missing value as zero.
                return (Double) ((Optional) obj).orElse(0.0d);
            case 9:
                return Optional.ofNullable(((RideInfo) obj).value);
            case 11:
                // Throws NullPointerException for a null collection instead of returning false.
                return !((Collection) obj).isEmpty();
            case 13:
                return Optional.ofNullable(((RideOptionsInfo) obj).value);
            case 14:
                return Optional.ofNullable(((DataRequest) obj).value);
            case 15:
                return Optional.ofNullable(((app.data.PaymentMethodInfo) obj).value);
            case 16:
                return Boolean.TRUE;
            case 17:
                OrderDetails orderDetails2 = (OrderDetails) obj;
                TripDetails orderState = NavigationRepository.EMPTY_TRIP;
                // Fields are cleared on the object returned by copy(), not on the argument;
                // payment method types become an empty list instead of null.
                OrderDetails copy = orderDetails2.copy();
                copy.vehicleType = null;
                copy.tariffType = null;
                copy.paymentMethodTypes = Collections.emptyList();
                return copy;
            case 19:
                Map<Pair2<PaymentMethod, PaymentChannel>, List<Bounds>> map = ((Track) obj).groups;
                List<Bounds> list = null;
                // A null group map leaves the list null, the same outcome as finding no card
                // bounds.
                if (map != null) {
                    HashSet hashSet = new HashSet();
                    Iterator<Map.Entry<Pair2<PaymentMethod, PaymentChannel>, List<Bounds>>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry next = it.next();
                        Pair2 placeFilter = (Pair2) next.getKey();
                        // Only groups whose pair has BY_CARD first contribute. The set drops
                        // duplicates across groups, so [a, b] and [b, c] merge to a, b and c in no
                        // fixed order.
                        if (placeFilter.first == PaymentMethod.BY_CARD) {
                            hashSet.addAll((Collection) next.getValue());
                        }
                    }
                    // An empty set also gives null, so callers see one result for no card groups.
                    if (!hashSet.isEmpty()) {
                        list = new ArrayList<>(hashSet);
                    }
                }
                return ObservableUtils.justOrEmpty(list);
            case 21:
                List list2 = (List) obj;
                List<SuggestionItem> suggestions = AbstractSearchSource.emptyResults;
                return CollectionUtils.mapList(list2, new ForwardMapper(21));
            case 22:
                List list3 = (List) obj;
                int functionSuggestion = CombinedSearchSource.SOURCE_ID;
                return CollectionUtils.mapList(list3, new GetterFunction(4));
            default:
                return Optional.of((Location2) obj);
        }
    }

    @Override
    public final void bind(Object obj, BindTarget bindableView) {
        switch (this.variant) {
            case 26:
                ContentState contentState = (ContentState) obj;
                SignalHost.SignalView signalView = (SignalHost.SignalView) bindableView;
                // Pushes the whole content state into the view's signal.
                signalView.getSignal().setValue(contentState);
                return;
            case 27:
                PlacesPresenter.PlaceItem placeItem = (PlacesPresenter.PlaceItem) obj;
                PlacesView.PlaceRowView placeRowView = (PlacesView.PlaceRowView) bindableView;
                // The place name goes to the delete signal and the address to the edit signal.
                placeRowView.getDeleteSignal().setValue(placeItem.name);
                placeRowView.getEditSignal().setValue(placeItem.address);
                return;
            default:
                // Every variant other than 26 and 27 binds item rows, so the object and view must
                // be of those types.
                ItemPresenter.ItemData itemData = (ItemPresenter.ItemData) obj;
                ItemView.ItemRowView itemRowView = (ItemView.ItemRowView) bindableView;
                itemRowView.getFirstSignal().setValue(itemData.name);
                itemRowView.getSecondSignal().setValue(itemData.address);
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        Collection collection = (Collection) obj;
        Collection collection2 = (Collection) obj2;
        Collection collection3 = (Collection) obj3;
        // Keeps elements of the first collection accepted against the second and flattens each
        // through ForwardMapper(18). It then keeps those accepted against the third and merges the
        // rest with a reducer built from the Optional. Single-argument reduce returns an Optional
        // that is empty when nothing survives the filters.
        return collection.stream().filter(new SwitchPredicate(0, collection2)).flatMap(new ForwardMapper(18)).filter(new CollectionPredicate(4, collection3)).reduce(new PreferredMergeReducer((Optional) obj4));
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 4:
                // A null Boolean throws NullPointerException on unboxing.
                return ((Boolean) obj).booleanValue();
            case 20:
                return ((Boolean) obj).booleanValue();
            case 23:
                // equals is called on the literal, so a missing navigation info entry gives false
                // instead of throwing.
                return "DELIVERY_ORDER_TYPE".equals(((PushMessage) obj).data.get("NAVIGATION_INFO_TYPE"));
            case 24:
                return "ORDER_TO_SAVED_PLACE_TYPE".equals(((PushMessage) obj).data.get("NAVIGATION_INFO_TYPE"));
            default:
                PaymentOptionModel.PaymentOption paymentOption = (PaymentOptionModel.PaymentOption) obj;
                // Passes every non-card option and card options that are not enabled. The
                // CardOption cast runs only when the type is CREDIT_CARD, thanks to short-circuit
                // evaluation.
                return paymentOption.type != PaymentType.CREDIT_CARD || !((PaymentOptionModel.CardOption) paymentOption).enabled;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 10:
                Collection collection = (Collection) obj;
                Collection collection2 = (Collection) obj2;
                return CollectionUtils.filterList(collection, new FilterPredicate(4, collection2));
            default:
                List list = (List) obj;
                Collection collection3 = (Collection) obj2;
                GetterFunction getterFunction = new GetterFunction(0);
                MatchFilter matchFilter = new MatchFilter(23);
                ArrayList arrayList = null;
                // A null list gives a null result, not an empty list.
                if (list != null) {
                    // Works on a copy, so the caller's list is never modified.
                    arrayList = new ArrayList(list);
                    // With a null or empty second collection the copy comes back with nothing
                    // removed.
                    if (!ListUtils.isNullOrEmpty(collection3)) {
                        ArrayList mapList = CollectionUtils.mapList(collection3, matchFilter);
                        // Removes copy entries that the delegating predicate matches, given the
                        // mapped second collection and the getter.
                        arrayList.removeIf(new DelegatingPredicate(0, mapList, getterFunction));
                    }
                }
                return arrayList;
        }
    }
}
