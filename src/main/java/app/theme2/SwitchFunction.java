/*
 * Bundles many unrelated single-argument mappings behind one Function, choosing the mapping by
 * classId and often reading an object captured at construction. Depending on the branch, the
 * captured object is a prior action argument, another function, a constant, a presenter, a
 * currency, a route request, a slider config, a card synchronizer or trip details, and the input
 * is cast to whatever that branch consumes. Some branches build plain values, some assemble RxJava
 * Maybe chains from a presenter's use case, and one runs side effects over a card list. A classId
 * paired with the wrong argument types fails with ClassCastException at the cast.
 */
package app.theme2;

import app.api.Currency;
import app.api.Money;
import gateway.PaymentMethodInfo;
import billing.CardList;
import app.api.CreditCardStatus;
import binding.ResultWrapper;
import app.payment2.CardDisplay;
import cardrows.CardsScreen;
import app.cards.ui.CardsPresenter;
import cardsync.CardSync;
import controls.Slider;
import app.theme2.ThemePalette.ActionArg;
import app.directions.DirectionsUtil;
import app.directions.OrderCodes;
import app.directions.ReasonKey;
import app.dispatch.ItemPredicate;
import ride.flow.FunctionalAdapter;
import logging.Logger;
import notifications.Notification2;
import app.payment.HomePresenter;
import app.payment.MultiFunction;
import app.payment.TripOptionsPresenter;
import app.payment.WalletPresenter2;
import app.places.PlacesPresenter;
import rating.Evaluation;
import trip.RideDetails;
import app.route.StepMappers;
import app.screen.IntActionConsumer;
import app.screen.IntCommandConsumer;
import app.screen.RegionPresenter;
import app.screen.ListTransitionSupplier;
import app.screen.PaymentCallback;
import app.suggest.Waypoint;
import tasks.SyncConsumer;
import text.TextBuilders;
import app.api2.PriceBreakdown;
import trip.PricingMode;
import app.api2.TripDetails;
import trip.TripLeg;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.geo.util.RouteRequest;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;

import java.lang.Iterable;
import java.util.Collection;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    // Selects which of the bundled functions this instance acts as.
    public final int classId;
    /**
     * Branch-specific context, with its type set by classId; branches 7 and 8 onward read it
     * differently, and branch 7 ignores it.
     */
    public final Object captured;

    public SwitchFunction(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int id = this.classId;
        Object captured = this.captured;
        switch (id) {
            case 0:
                // Keeps the action type of the captured ActionArg and replaces its extra with the
                // input string, producing a new ActionArg and leaving the captured one unchanged.
                ActionArg previous = (ActionArg) captured;
                String text = (String) input;
                return new ActionArg((DebugConfig.DebugAction) previous.type, text);
            case 1:
                // Applies the captured function first and then unwraps the ResultWrapper it must
                // return.
                return ((ResultWrapper) ((Function) captured).apply(input)).unwrap();
            case 2:
                // Ignores the input and always returns the captured Long.
                return (Long) captured;
            case 3:
                CardsPresenter cardsPresenter = (CardsPresenter) captured;
                // Only the first element of the input collection is used; an empty collection
                // makes next() throw NoSuchElementException.
                CardDisplay cardDisplay = (CardDisplay) ((Collection) input).iterator().next();
                boolean hasMatch = cardsPresenter.cardInteractor.hasMatch(cardsPresenter.cards, cardDisplay.cardDescription());
                boolean hasCards = !cardsPresenter.cards.isEmpty();
                CardDisplay findMatching = cardsPresenter.cardInteractor.findMatching(cardsPresenter.cards, cardDisplay.cardDescription());
                boolean isNew;
                // The card counts as new only when the presenter already holds cards and none
                // matches this one; with no cards at all, isNew stays false and the first-card
                // flag below is set instead.
                if (hasCards && findMatching == null) {
                    isNew = true;
                } else {
                    isNew = false;
                }
                boolean isPending = false;
                // Pending requires a matching existing card that reports isAcceptedPending.
                if (findMatching != null && findMatching.isAcceptedPending()) {
                    isPending = true;
                }
                PaymentMethodInfo cardInfo = cardDisplay.method;
                // The expired flag comes from the method's status alone, independent of the
                // matching done above.
                CardsScreen.CardRow cardRow = new CardsScreen.CardRow(cardDisplay.cardDescription(), cardInfo.details, cardDisplay.maskedLabel(), cardDisplay.expiryLabel(), isNew, isPending, !hasCards, cardInfo.status == CreditCardStatus.EXPIRED, hasMatch);
                return cardRow;
            case 4:
                TripOptionsPresenter tripOptionsPresenter = (TripOptionsPresenter) captured;
                List tripItems = (List) input;
                RegionPresenter paymentUseCase = tripOptionsPresenter.paymentUseCase;
                // Asks the presenter's payment use case for a Maybe built from the trip items and
                // a command callback, then flattens it through MultiFunction and maps the result
                // with StepMappers; nothing runs until the returned Maybe is subscribed.
                Maybe tripSource = paymentUseCase.buildMaybe(tripOptionsPresenter, new ListTransitionSupplier(paymentUseCase, tripItems, 2), new IntCommandConsumer(paymentUseCase, 9));
                MultiFunction multiFunction = new MultiFunction(27);
                MaybeFlatten mappedTrip = new MaybeFlatten<>(tripSource, multiFunction);
                StepMappers tripMapper = new StepMappers(13);
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(mappedTrip, tripMapper);
            case 5:
                WalletPresenter2 walletPresenter2 = (WalletPresenter2) captured;
                List walletItems = (List) input;
                RegionPresenter walletInteractor = walletPresenter2.walletInteractor;
                Maybe walletSource = walletInteractor.buildMaybe(walletPresenter2, new ListTransitionSupplier(walletInteractor, walletItems, 1), new IntActionConsumer(walletInteractor, 24));
                StepMappers walletMapper = new StepMappers(16);
                // Same pattern as the trip branch but for the wallet: one flatten step with
                // StepMappers and no extra map.
                return new MaybeFlatten<>(walletSource, walletMapper);
            case 6:
                HomePresenter homePresenter = (HomePresenter) captured;
                List homeItems = (List) input;
                RegionPresenter flowController = homePresenter.flowController;
                Maybe homeSource = flowController.buildMaybe(homePresenter, new ListTransitionSupplier(flowController, homeItems, 1), new PaymentCallback(flowController, 18));
                FunctionalAdapter functionalAdapter = new FunctionalAdapter(8);
                // Home variant of the same chain, using a PaymentCallback and flattening through
                // FunctionalAdapter.
                return new MaybeFlatten<>(homeSource, functionalAdapter);
            case 7:
                Pair2 pair2 = (Pair2) input;
                ReasonKey reasonKey = (ReasonKey) pair2.first;
                // Only the ReasonKey in the pair's first slot is read; the second slot is ignored.
                int cancelReasonCategory = OrderCodes.cancelReasonCategory(reasonKey.reason);
                int result;
                // A category of 0 skips TextBuilders entirely and falls to Byte.MAX_VALUE below.
                if (cancelReasonCategory != 0) {
                    int code = TextBuilders.ordinal(cancelReasonCategory);
                    if (code != 0) {
                        if (code != 1) {
                            if (code != 2) {
                                if (code != 3) {
                                    // Ordinals 0 to 3 map to the same byte value, and any other
                                    // ordinal maps to Byte.MAX_VALUE; for example, ordinal 2
                                    // returns 2 and ordinal 5 returns 127.
                                    result = Byte.MAX_VALUE;
                                } else {
                                    result = 3;
                                }
                            } else {
                                result = 2;
                            }
                        } else {
                            result = 1;
                        }
                    } else {
                        result = 0;
                    }
                    return Byte.valueOf((byte) result);
                }
                return Byte.valueOf(Byte.MAX_VALUE);
            case 8:
                Currency currency = (Currency) captured;
                for (Money money : ((Notification2) input).items) {
                    // Currencies are compared by reference, and the first matching Money in list
                    // order wins; no match, or an empty list, gives Optional.empty().
                    if (money.currency == currency) {
                        return Optional.of(money);
                    }
                }
                return Optional.empty();
            case 9:
                // Wraps the input waypoint with the captured route request into a place item.
                return new PlacesPresenter.PlaceItem((Waypoint) input, (RouteRequest) captured);
            case 10:
                Slider.Config config = (Slider.Config) captured;
                Double d = (Double) input;
                // The flag is an exact double equality with the threshold, so 0.5 matches a
                // threshold of 0.5, but a value computed as 0.30000000000000004 would not match
                // 0.3.
                return new Evaluation(d, d.doubleValue() == config.threshold);
            case 11:
                CardSync cardSync = (CardSync) captured;
                CardList cardList = (CardList) input;
                ArrayList cards = cardList.cards;
                if (cards != null) {
                    // Each card is handed to a SyncConsumer bound to the captured CardSync.
                    cards.forEach(new SyncConsumer(3, cardSync));
                } else {
                    CardSync.LOG.log("There are not credit cards.");
                }
                // Returns TRUE whether or not there were cards, so the result signals completion
                // rather than success.
                return Boolean.TRUE;
            default:
                TripDetails tripDetails = (TripDetails) captured;
                RideDetails rideDetails = (RideDetails) input;
                List<TripLeg> itineraries = rideDetails.itineraries;
                Logger logger = DirectionsUtil.LOG;
                PriceBreakdown priceBreakdown = tripDetails.priceBreakdown;
                boolean fixedPrice;
                // With a price breakdown present, the ride counts as fixed-price when fees are not
                // included or pricing is disabled; without one, it is fixed only in
                // AUTO_FIXED_COST mode.
                if (priceBreakdown != null) {
                    if (!priceBreakdown.includesFees.booleanValue() || tripDetails.pricingMode == PricingMode.DISABLED) {
                        fixedPrice = true;
                    } else {
                        fixedPrice = false;
                    }
                } else {
                    fixedPrice = tripDetails.pricingMode == PricingMode.AUTO_FIXED_COST;
                }
                boolean flag = false;
                // The flag is also set when every itinerary passes ItemPredicate(6), but only for
                // a non-null, non-empty list, because allMatch on an empty stream would otherwise
                // yield true.
                if (fixedPrice || (!ListUtils.isNullOrEmpty(itineraries) && itineraries.stream().allMatch(new ItemPredicate(6)))) {
                    flag = true;
                }
                // Returns a new RideDetails that copies every field of the input and replaces only
                // the flag; the input object is not modified.
                return new RideDetails(rideDetails.id, rideDetails.name, flag, itineraries, rideDetails.status);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
