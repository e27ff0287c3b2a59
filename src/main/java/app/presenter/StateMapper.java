/*
 * Maps an input to a view-level value through one of fifteen branches picked by the case index
 * fixed at construction, with the captured source supplying context such as a presenter, a
 * currency or an id. The branches range from unwrapping a ViewState and choosing a localized mode
 * title to building RxJava Single chains, comparators, first-match searches and predicate tests. A
 * local flag starts false on each call and serves as the false fallback in cases 2, 8 and 13.
 * andThen and compose behave the same for every index.
 */
package app.presenter;

import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.api.Location2;
import app.api.WorkingZone;

import appearance.AppearanceScreen;

import app.cache.KeyMatchPredicate;

import app.dispatch3.SwitchCallable;

import payment.CardsEvent;

import app.payment2.CardDisplay;
import app.payment2.QuoteOfferPair;

import app.comms.ObjectFactory;

import app.geo.util.CollectionUtils;
import common.ComparatorHolder;
import app.geo.util.ConcatCollection;
import app.geo.util.ConcatIterator;
import view.ViewState;
import app.geo.util.RouteResult;
import app.geo.util.Memoize;
import app.geo.util.Pair2;
import app.geo.util.RouteRequest;
import app.geo.util.Strings;

import app.presenter3.AbstractPresenter;

import app.directions.DirectionsUtil;

import i18n.Formatter;
import app.localization.LocalizationManager;
import i18n.Resolver;
import app.dispatch.SortKeyFunction;

import java.util.Collection;
import java.util.Comparator;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import app.data.PaymentItem;
import app.paymentstats.CategoryBuckets;
import app.paymentstats.Bucket;
import listing.TimeSortStep;
import listing.TimestampKeyExtractor;

import app.localization.LocalizedStatusStrings;

import logging.Logger;

import app.orders.ForwardMapper;

import app.matching.MatchRepository;

import app.api2.ExtendedTariff;
import model.TariffStatus;

import app.navigation.ScreenNavigator;

import app.order.OrderRepository;

import orderview.OrderPresenter;
import orderview.OrderResult;

import app.payment3.PaymentCategory;

import app.refresh.OrderFunctions;

import routes.Route;

import routelist.RouteItem;
import routelist.RoutePresenter;

import routing.RouteFactory;

import screen.ScreenModel;
import screen.ScreenPresenter;

import session.SessionController;

import app.rxcache.StopSignal;

import appearance.AppearanceStrings;

import app.suggest.SuggestionItem;
import app.suggest.Waypoint;

import ride.strategy.RideStrategyViewModel;

import viewstate.ThemeViewModel;

import tracking.Track;

import app.payment.TripsPresenter;

import wallet.WalletState;

import app.passenger.main.MainPresenter;

/** Function whose mapping is chosen by {@code caseIndex}; {@code source} is the captured object. */
public final class StateMapper implements Function {
    /**
     * Picks the branch: 0 to 13 have their own case, and any other value runs the default
     * WorkingZone id comparison.
     */
    public final int caseIndex;
    /**
     * Context object for the branch; its expected type differs per case, for example a Currency
     * for 7 or a Collection for 13.
     */
    public final Object source;

    /**
     * Reads the fields once, then runs the chosen branch; the casts throw ClassCastException when
     * the source or the input has the wrong type for that branch.
     */
    @Override
    public final Object apply(Object input) {
        int index = caseIndex;
        boolean flag = false;
        Object target = this.source;
        switch (index) {
            case 0:
                // Counterpart of EventMapper case 0: it applies the captured function and returns
                // the ViewState's getState instead of getValue.
                return ((ViewState) ((Function) target).apply(input)).getState();
            case 1:
                {
                    AbstractPresenter presenter = (AppearanceScreen) target;
                    ThemeViewModel.ThemeState state = (ThemeViewModel.ThemeState) input;
                    ThemeViewModel.ThemeMode mode = state.mode;
                    // Only ordinals 0, 1 and 2 are handled, and any other ordinal reaches the
                    // throw below. For example, ordinal 1 selects secondModeName.
                    int ordinal = mode.ordinal();
                    LocalizationManager localization = presenter.localization;
                    String title;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                String message = "Unknown appearance mode: " + mode;
                                throw new IllegalArgumentException(message);
                            }
                            // The presenter's localization must be a RideStrategyViewModel. The
                            // appearance strings are stored back into its field, so later calls
                            // hand the stored value to Memoize.getOrCreate with the same kind of
                            // factory.
                            RideStrategyViewModel builder = (RideStrategyViewModel) localization;
                            title = (builder.appearanceStrings = (AppearanceStrings) Memoize.getOrCreate(builder.appearanceStrings, new ObjectFactory(15, builder))).thirdModeName();
                        } else {
                            RideStrategyViewModel builder = (RideStrategyViewModel) localization;
                            title = (builder.appearanceStrings = (AppearanceStrings) Memoize.getOrCreate(builder.appearanceStrings, new ObjectFactory(15, builder))).secondModeName();
                        }
                    } else {
                        RideStrategyViewModel builder = (RideStrategyViewModel) localization;
                        title = (builder.appearanceStrings = (AppearanceStrings) Memoize.getOrCreate(builder.appearanceStrings, new ObjectFactory(15, builder))).firstModeName();
                    }
                    // The changed flag is copied through from the state untouched.
                    boolean changed = state.changed;
                    return new AppearanceScreen.AppearanceResult(mode, title, changed);
                }
            case 2:
                {
                    SessionController controller = (SessionController) target;
                    Collection cards = (Collection) input;
                    // Only the first card is inspected; an empty collection makes next throw
                    // NoSuchElementException.
                    CardDisplay card = (CardDisplay) cards.iterator().next();
                    String description = card.cardDescription();
                    CardDisplay match = controller.matcher.findCard((List) controller.cards, description);
                    // acceptedPending can be true only when a matching card was found among the
                    // controller's cards.
                    boolean acceptedPending = match != null && match.isAcceptedPending();
                    boolean isDefault = Strings.matches(description, controller.defaultLabel);
                    // missing is true exactly when no match was found; otherwise it takes flag,
                    // which is still false at this point.
                    boolean missing = match == null ? true : flag;
                    return new CardsEvent.CardGroupInfo(card, isDefault, missing, acceptedPending);
                }
            case 3:
                {
                    MatchRepository matchRepository = (MatchRepository) target;
                    Location2 request = (Location2) input;
                    // The outbound quotes arrive as a Maybe; if it completes empty, the deferred
                    // Single below is used instead.
                    io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> quotes = matchRepository.repository.loadOutbound(request);
                    SwitchCallable supplier = new SwitchCallable(6, matchRepository, request);
                    // SingleDefer builds the fallback Single from SwitchCallable only at
                    // subscription time, and switchIfEmpty subscribes to it only when quotes
                    // completes empty, so no fallback work happens when a quote exists.
                    io.reactivex.rxjava3.core.Single combined = quotes.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(
                            supplier));
                    OrderFunctions mapper = new OrderFunctions(6);
                    // SingleMap is the operator behind Single.map, so whichever pair arrived
                    // passes through OrderFunctions.
                    return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(combined, mapper);
                }
            case 4:
                // Same conversion as EventMapper case 7.
                return TripsPresenter.toTripItem((TripsPresenter) target, (model.Trip) input);
            case 5:
                {
                    TimeSortStep sortStep = (TimeSortStep) target;
                    Long value = (Long) input;
                    // Orders by the timestamp key, breaks ties with the SortKeyFunction key, and
                    // reverses the whole chain, so the newest timestamp comes first and ties fall
                    // in reverse key order. For example, timestamps 5 and 9 sort as 9, then 5.
                    Comparator comparator = ((Comparator.comparingLong(new TimestampKeyExtractor())).thenComparing(new SortKeyFunction(22))).reversed();
                    return new ComparatorHolder<>(comparator);
                }
            case 6:
                {
                    CategoryBuckets mapper = (CategoryBuckets) target;
                    PaymentCategory category = (PaymentCategory) input;
                    Bounds bounds = mapper.bounds;
                    // Pairs the mapper's bounds with the incoming category, so every bucket from
                    // one mapper shares the same bounds.
                    return new Bucket(bounds, category);
                }
            case 7:
                {
                    Currency currency = (Currency) target;
                    Optional optional;
                    // Converts every track item to Money first, then scans the list in order; the
                    // currency test uses reference equality.
                    for (Money money : (ArrayList<Money>) CollectionUtils.mapList(((Track) input).items, new ForwardMapper(16))) {
                        if (money.currency == currency) {
                            // The first match wins: for items in EUR, USD and EUR with a target of
                            // EUR, the first EUR entry is returned.
                            optional = Optional.of(money);
                            return optional;
                        }
                    }
                    // If no item is in the target currency, an empty track included, the result is
                    // Optional.empty.
                    optional = Optional.empty();
                    return optional;
                }
            case 8:
                {
                    ScreenNavigator navigator = (ScreenNavigator) target;
                    Pair2 pair = (Pair2) input;
                    // Only pair.second is iterated; it is wrapped in a one-element array because
                    // ConcatCollection takes an array of collections.
                    Collection[] collections = {(Collection) pair.second};
                    ConcatCollection concat = new ConcatCollection(collections);
                    ConcatIterator iterator = new ConcatIterator(concat);
                    // The loop stops at the first pinned tariff. An empty collection leaves flag
                    // false, and the result is boxed to a Boolean.
                    while (iterator.hasNext()) {
                        if (((ExtendedTariff) iterator.next()).pinned) {
                            flag = true;
                            break;
                        }
                    }
                    return flag;
                }
            case 9:
                {
                    AbstractPresenter presenter = (RoutePresenter) target;
                    SuggestionItem item = (SuggestionItem) input;
                    // The suggestion converts itself using the presenter's result builder, and
                    // RouteItem keeps both the suggestion and that result.
                    RouteResult result = item.toResult(presenter.resultBuilder);
                    return new RouteItem(item, result);
                }
            case 10:
                {
                    RouteRequest request = (RouteRequest) target;
                    Waypoint waypoint = (Waypoint) input;
                    // Every list item carries the same captured request.
                    return new MainPresenter.ListItem(waypoint, request);
                }
            case 11:
                {
                    AbstractPresenter presenter = (ScreenPresenter) target;
                    StopSignal signal = (StopSignal) input;
                    // Reads the header title text from the presenter's model, which must be a
                    // ScreenModel whose title text is a String.
                    return (String) ((ScreenModel) presenter.model).header.title.text;
                }
            case 12:
                {
                    OrderPresenter presenter = (OrderPresenter) target;
                    WalletState.Update update = (WalletState.Update) input;
                    WalletState.Kind kind = update.kind;
                    Object payload = update.payload;
                    // The strings, formatter and resolver are fetched from the presenter on each
                    // call and bundled with the update's kind and payload.
                    LocalizedStatusStrings strings = presenter.getStrings();
                    Formatter formatter = presenter.getFormatter();
                    Resolver resolver = presenter.getResolver();
                    return new OrderResult(kind, payload, strings, formatter, resolver);
                }
            case 13:
                {
                    Collection candidates = (Collection) target;
                    ExtendedTariff tariff = (ExtendedTariff) input;
                    Logger logger = DirectionsUtil.LOG;
                    Route route;
                    // The route is skipped only when the booking status is DISABLED and the tariff
                    // is not enabled. For example, status DISABLED with enabled true still builds
                    // a route.
                    if (tariff.bookingStatus != TariffStatus.DISABLED || tariff.enabled ? true : flag) {
                        Bounds companyId = tariff.companyId;
                        // Keeps the candidates whose key matches the tariff's companyId and
                        // collects them into a Set, so duplicates collapse and the original order
                        // is not kept before RouteFactory builds the route.
                        route = RouteFactory.fromCollection((Collection) candidates.stream().filter(new KeyMatchPredicate(companyId, 2))
                                .collect(Collectors.toSet()));
                    } else {
                        // Callers get null for a DISABLED tariff that is not enabled.
                        route = null;
                    }
                    return route;
                }
            default:
                {
                    Bounds zoneId = (Bounds) target;
                    // Calls equals on the input's id, so a null workingZoneId throws
                    // NullPointerException.
                    return ((WorkingZone) input).workingZoneId.equals(zoneId);
                }
        }
    }

    /**
     * Stores the index and source unchecked; a mismatch appears only when apply runs.
     */
    public StateMapper(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Delegates to the interface default for every index: apply runs first, then function.
     */
    @Override
    public final Function andThen(Function function) {
        switch (caseIndex) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Delegates to the default compose for every index: function runs first, then apply.
     */
    @Override
    public final Function compose(Function function) {
        switch (caseIndex) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
