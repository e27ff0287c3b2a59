/*
 * Collects many small RxJava callbacks in one class, choosing behaviour by a caseIndex fixed at
 * construction. One type can therefore serve as predicate, one- or two-argument function,
 * bi-predicate or consumer. Each interface method switches on the same index, but only some cases
 * are meaningful for each method. Any other index falls to that method's default branch and its
 * cast, which throws ClassCastException when the input has another type. The cases turn view
 * intents and presenter results into values, wrap payloads in Optionals, check payment statuses
 * and price groups, and set the charge amount of an order draft.
 */
package app.route;

import app.api.Bounds;
import app.api.Money;
import app.api.PaymentMethodType;

import billing.PaymentData;
import billing.PaymentDetails;
import billing.PaymentInfo;
import billing.PaymentResult;
import billing.PaymentStatus;
import billing.PaymentUpdate;

import app.usage.DeviceInfoUtils;

import events.UiEvent;

import geocoding.GeocodingLogger;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import location.PointType;

import mvp.ViewIntent;

import payments.OrderDraft;
import orders.OrderItem;
import app.api2.PaymentOption;

import app.payment.AddressPresenter;
import app.payment.CheckoutPresenter;
import app.payment.LocationPresenter;
import app.payment.PreorderTimePresenter;
import app.payment.TopUpMethodsPresenter;
import app.payment.TripOptionsPresenter;

import pricing.PriceGroup;

import app.rx.RxUtils;

import app.selection.SelectionItem;

import app.directions.OrderStateSets;

import app.geo.util.Pair2;

public final class StepMappers implements Predicate, Function,
        BiFunction, BiPredicate, Consumer {
    /**
     * The same index means different things per method. For example, 3 as a consumer logs a
     * geocoding error, and as a function pairs a string with DESTINATION.
     */
    public final int caseIndex;

    public StepMappers(int i) {
        this.caseIndex = i;
    }

    @Override
    final public void accept(Object rxInput) {
        switch (caseIndex) {
            case 0: {
                Throwable err = (Throwable) rxInput;
                break;
            }
            case 1: {
                Throwable err = (Throwable) rxInput;
                break;
            }
            case 2: {
                Throwable err = (Throwable) rxInput;
                // Emulator-check failures only log a warning.
                DeviceInfoUtils.LOG.warn("Error while check is emulator", err);
                break;
            }
            case 3: {
                Throwable err = (Throwable) rxInput;
                GeocodingLogger.log.error("Geocoding error on change order status.", err);
                break;
            }
            default: {
                List list = (List) rxInput;
                int arrivalWarnTime = CheckoutPresenter.DEFAULT_INDEX;
                break;
            }
        }
    }

    @Override
    final public Object apply(Object rxInput) {
        PointType destinationType = PointType.DESTINATION;
        switch (caseIndex) {
            case 1: {
                Pair2 commandIntent = (Pair2) rxInput;
                // True when the pair's first element is set.
                return commandIntent.first != null;
            }
            case 2: {
                ViewIntent geocodeClick = (ViewIntent) rxInput;
                // The intent is ignored; every input becomes PointType.DESTINATION.
                return destinationType;
            }
            case 3: {
                String addressText = (String) rxInput;
                return new Pair2<>(addressText, destinationType);
            }
            case 4: {
                PointType manualLocation = (PointType) rxInput;
                // A manual location gets an empty label and keeps its own point type.
                return new Pair2<>("", manualLocation);
            }
            case 6: {
                return ((PaymentResult) rxInput).value;
            }
            case 8: {
                // Only the cast checks the type; the input itself is returned.
                return (SelectionItem) rxInput;
            }
            case 9: {
                return RxUtils.wrap(((CheckoutPresenter) rxInput).view);
            }
            case 10: {
                // The location screen's result is the waypoint it was left with (none when dismissed).
                return RxUtils.result(((LocationPresenter) rxInput).waypoint);
            }
            case 11: {
                return RxUtils.wrap(((TripOptionsPresenter) rxInput).view);
            }
            case 12: {
                return RxUtils.result(((CheckoutPresenter) rxInput).checkoutState);
            }
            case 13: {
                UiEvent event = (UiEvent) rxInput;
                // Any event becomes TRUE.
                return Boolean.TRUE;
            }
            case 14: {
                return RxUtils.wrap(((PreorderTimePresenter) rxInput).confirmedTime);
            }
            case 15: {
                UiEvent event = (UiEvent) rxInput;
                return Boolean.TRUE;
            }
            case 16: {
                // What a picker screen gave: the address search's picked address (a new saved
                // place's, RegionFunction 4), the method chooser's selected method.
                if (rxInput instanceof AddressPresenter) {
                    app.api.Waypoint picked = ((AddressPresenter) rxInput).address;
                    // A picked waypoint without address text counts as no result.
                    return RxUtils.result(picked != null && picked.address != null ? picked : null);
                }
                // Any input that is not an AddressPresenter must be a TopUpMethodsPresenter.
                return RxUtils.result(((TopUpMethodsPresenter) rxInput).selectedMethod);
            }
            case 17: {
                return RxUtils.result(((AddressPresenter) rxInput).address);
            }
            case 18: {
                return RxUtils.result(((CheckoutPresenter) rxInput).checkoutState);
            }
            case 21: {
                return ((OrderItem) rxInput).data;
            }
            case 23: {
                // Maps an Optional to whether it holds a value.
                return ((Optional) rxInput).isPresent();
            }
            case 24: {
                // Cases 24 to 27 use ofNullable, so a null payload becomes an empty Optional
                // rather than an error.
                return Optional.ofNullable(((PaymentUpdate) rxInput).payload);
            }
            case 25: {
                return Optional.ofNullable(((PaymentInfo) rxInput).payload);
            }
            case 26: {
                return Optional.ofNullable(((PaymentDetails) rxInput).payload);
            }
            case 27: {
                return Optional.ofNullable(((PaymentData) rxInput).payload);
            }
            default: {
                // First group that holds a negative amount.
                for (PriceGroup group : (Collection<PriceGroup>) rxInput) {
                    for (Money value : group.amounts) {
                        // Null amounts are skipped. For example, groups [A: 100, 50] and [B: null,
                        // -20] give Optional.of(B); when no amount is negative the result is
                        // empty.
                        if (value != null && value.amount < 0L) {
                            return Optional.of(group);
                        }
                    }
                }
                return Optional.empty();
            }
        }
    }

    @Override
    final public boolean test(Object rxInput) {
        switch (caseIndex) {
            case 0: {
                ViewIntent intent = (ViewIntent) rxInput;
                // The intent's value must be a non-null Boolean, since it is unboxed.
                return (Boolean) intent.value;
            }
            case 7: {
                app.api.PaymentStatus state = ((PaymentStatus) rxInput).state;
                // Passes only statuses outside both processing states, so in-progress payments,
                // including 3DS checks, are held back.
                return state != app.api.PaymentStatus.PROCESSING_3DS && state != app.api.PaymentStatus.PROCESSING;
            }
            default: {
                Boolean value = (Boolean) rxInput;
                // Passes the input through unchanged; a null input would fail unboxing.
                return value;
            }
        }
    }

    @Override
    final public boolean test(Object rxInput, Object rxInput2) {
        // Ignores caseIndex. Two null Bounds also count as equal.
        return Objects.equals((Bounds) rxInput, (Bounds) rxInput2);
    }

    @Override
    final public Object apply(Object rxInput, Object rxInput2) {
        switch (caseIndex) {
            case 5: {
                Boolean first = (Boolean) rxInput;
                Boolean second = (Boolean) rxInput2;
                // Logical implication. (false, x) gives true, (true, true) gives true, and (true,
                // false) gives false.
                return !first.booleanValue() || second.booleanValue();
            }
            case 19: {
                // Case 19 combines the two sets through OrderStateSets.union.
                return OrderStateSets.union((Set) rxInput, (Set) rxInput2);
            }
            default: {
                boolean cashOnly = false;
                Double amount = (Double) rxInput2;
                OrderDraft order = (OrderDraft) rxInput;
                // Null payment options count as an empty list, which never makes the order
                // cash-only.
                List<PaymentOption> payments = order.paymentOptions != null ? order.paymentOptions : new ArrayList<>();
                // Cash-only means exactly one option, and it is CASH. For example, [CASH] gives
                // chargeAmount 0.0, while [CASH, CARD] gives the amount.
                if (payments.size() == 1 && payments.get(0).type == PaymentMethodType.CASH) {
                    cashOnly = true;
                }
                // Orders paid only in cash get no charge amount.
                order.chargeAmount = cashOnly ? 0.0 : amount.doubleValue();
                // The draft is changed in place and then returned. amount is unboxed only when the
                // order is not cash-only, so a null amount is tolerated only then.
                return order;
            }
        }
    }
}
