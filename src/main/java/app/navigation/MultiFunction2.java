/*
 * Bundles many small stream callbacks into one class, with kind choosing the behaviour inside each
 * interface method. The same instance can act as a predicate, a bi-predicate, a mapper, a
 * combiner, a state renderer or a list item binder. Each method falls through to a default branch
 * for any kind it does not name, so a kind only makes sense together with the interface its caller
 * uses.
 */
package app.navigation;

import app.api.Money;
import app.billing.BillingResponse;
import app.common.CommonFunctions;
import app.deeplink.NavigationArgs;
import app.details.DetailsState;
import app.details.DetailsView;
import app.dispatch.SendException;
import app.filters.FilterPredicate;
import app.geo.util.CollectionUtils;
import app.geo.util.ConcatList;
import app.geo.util.Strings;
import app.history.HistoryState;
import app.mvi.ItemRenderer;
import app.adapter.ItemView;
import app.mvi.StateRenderer;
import app.mvi.StateView;
import app.mvi.ViewState;
import app.orders.ForwardMapper;
import app.list.ValueHolder;
import app.route.RouteState;
import app.route.RouteView;
import app.routes.NextScreen;
import app.summary.SummaryState;
import app.summary.SummaryView;
import app.suggest.Waypoint;
import app.geo.util.Pair2;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.Comparator;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiFunction2 implements Function, BiFunction, io.reactivex.rxjava3.functions.BiPredicate, StateRenderer,
        ItemRenderer, io.reactivex.rxjava3.functions.Predicate {
    /**
     * Picks the branch in every method; a value a method does not name takes that method's
     * default.
     */
    public final int kind;

    public MultiFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object param1Object, Object param1Object2) {
        switch (this.kind) {
            case 4:
                return CollectionUtils.sameItems((List) param1Object, (List) param1Object2);
            default:
                {
                    SummaryState.Item item = (SummaryState.Item) param1Object;
                    SummaryState.Item other = (SummaryState.Item) param1Object2;
                    // Items count as the same when their types are identical, whatever else
                    // differs.
                    return item.type == other.type;
                }
        }
    }

    @Override
    public final boolean test(Object param1Object) {
        switch (this.kind) {
            case 16:
                return SendException.isSendError((Throwable) param1Object);
            default:
                {
                    HistoryState.Entry entry = (HistoryState.Entry) param1Object;
                    // Keeps history entries that are neither hidden nor removed.
                    return !entry.hidden && !entry.removed;
                }
        }
    }

    @Override
    public final Object apply(Object param1Object) {
        int kind = this.kind;
        Pair2 expiry = null;
        int markedCount = 0;
        switch (kind) {
            case 0:
                // Optional.of throws on a null value.
                return Optional.of((Money) param1Object);
            case 2:
                return CollectionUtils.mapItems((List) param1Object, new CommonFunctions(28));
            case 3:
                // Null when the arguments hold no value under this key.
                return (String) ((NavigationArgs) param1Object).values.get("NAVIGATE_TO_WALLET_ID_KEY");
            case 5:
                {
                    List list = (List) param1Object;
                    ArrayList result = new ArrayList<>();
                    for (Waypoint wp : (List<Waypoint>) list) {
                        result.add(wp);
                        // Copies waypoints up to and including the second marked one, so a, m1, b,
                        // m2, c gives a, m1, b, m2; with fewer than two marked, the whole list is
                        // copied.
                        if (wp.marked && ++markedCount == 2) {
                            break;
                        }
                    }
                    return result;
                }
            case 6:
                // Filters, then sorts by one key ascending and breaks ties by a second key
                // descending, returning a new list.
                return (List) ((List) param1Object).stream().filter(new FilterPredicate(6))
                        .sorted((Comparator.comparing(new CommonFunctions(29))).thenComparing(new ForwardMapper(23), Comparator.reverseOrder())).collect(Collectors.toList());
            case 8:
                {
                    String text = (String) ((Optional) param1Object).orElse(null);
                    String cleaned = Strings.clean(text);
                    if (cleaned != null) {
                        // Spaces go before the cut, so 1234 5678 9012 3456 7890 becomes 20 digits
                        // and is cut to 1234567890123456789.
                        cleaned = cleaned.replaceAll(" ", "");
                        if (cleaned.length() > 19) {
                            cleaned = cleaned.substring(0, 19);
                        }
                    }
                    // Empty when the text is absent or clean returns null.
                    return Optional.ofNullable(cleaned);
                }
            case 9:
                {
                    String text = (String) ((Optional) param1Object).orElse(null);
                    // Splits "first/second" into two numbers, the second one offset by 2000
                    if (text != null) {
                        // Parts after the second are ignored, so 07/25 gives (7, 2025) and 1/2/3
                        // gives (1, 2002).
                        String[] parts = text.split("/");
                        try {
                            Integer first;
                            if (parts.length > 0) {
                                first = Integer.parseInt(parts[0]);
                            } else {
                                first = null;
                            }
                            Integer second;
                            if (parts.length > 1) {
                                second = Integer.parseInt(parts[1]);
                            } else {
                                second = null;
                            }
                            Integer year;
                            if (second != null) {
                                year = second.intValue() + 2000;
                            } else {
                                year = null;
                            }
                            // Both parts are needed, so a lone 07 yields nothing.
                            if (first != null && year != null) {
                                expiry = new Pair2<>(first, year);
                            }
                        } catch (NumberFormatException e) {}
                    }
                    // A non-numeric part ends parsing with an empty result rather than an error.
                    return Optional.ofNullable(expiry);
                }
            case 13:
                // Ignores its input.
                return new NextScreen();
            case 15:
                return ((ValueHolder) param1Object).value;
            default:
                // Every kind not listed above lands here and expects a BillingResponse.
                return ((BillingResponse) param1Object).payload;
        }
    }

    @Override
    public final Object apply(Object param1Object, Object param1Object2) {
        switch (this.kind) {
            case 1:
                return new ConcatList((List) param1Object, (List) param1Object2);
            default:
                // Passes the list through only while the flag is true, and otherwise returns an
                // empty list.
                return !((Boolean) param1Object2).booleanValue() ? Collections.emptyList() : (List) param1Object;
        }
    }

    @Override
    public final void render(ViewState state, StateView view) {
        switch (this.kind) {
            case 11:
                {
                    DetailsState.Content content = (DetailsState.Content) state;
                    ((DetailsView.Binding) view).textField().setValue(content.text);
                    return;
                }
            default:
                {
                    SummaryState.Content content = (SummaryState.Content) state;
                    ((SummaryView.Binding) view).valueField().setValue(content.value);
                    return;
                }
        }
    }

    @Override
    public final void bind(Object item, ItemView view) {
        RouteState.Stop stop = (RouteState.Stop) item;
        RouteView.StopBinding binding = (RouteView.StopBinding) view;
        // A dropoff stop shows the dropoff marker and the label B; other stops show the stop
        // marker and their index.
        binding.markerType().setValue(stop.dropoff ? RouteView.StopBinding.Marker.DROPOFF : RouteView.StopBinding.Marker.STOP);
        binding.label().setValue(stop.dropoff ? "B" : String.valueOf(stop.index));
        binding.address().setValue(stop.address);
        binding.setCurrent(stop.current);
    }
}
