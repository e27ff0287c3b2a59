/*
 * Packs several unrelated one-argument functions into one class. kind picks the case, receiver and
 * argument are values captured at construction and cast to what that case expects, and apply's
 * input supplies a third value. The cases cover a preference subject factory, a verification step,
 * favorite-place titling, coupon building, ride pricing across payment methods and fee
 * computation. Any kind other than 0 to 4 runs the fee computation.
 */
package app.tilecache;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.api.Bounds;
import app.api.Fee;
import app.api.FeeValue;
import app.api.Money;
import app.api.PaymentMethodType;
import app.api.VerificationChannel;

import app.geo.util.ListUtils;
import app.geo.util.MoneyUtils;

import app.places.Route;

import app.coupon.CouponItem;

import app.ride.RideDetails;

import app.localization.LocalizedStatusStrings;

import ride.strategy.RideStrategyViewModel;

import logging.Logger;

import ib.ViewState.DisplayMode;

import app.directions.DirectionsUtil;

import app.ride2.PlacesCache;

import app.api2.FeeCharge;
import app.api2.TripDetails;
import app.api2.FavoritePlace;
import app.api2.TripType;

import startup.StartupPresenter;

import app.order.OrderState;

/**
 * Function that dispatches on {@code kind} to one of several implementations.
 */
public final class SwitchFunction implements Function {
    public final Object receiver, argument;
    public final int kind;

    @Override
    public Object apply(Object input) {
        int k = kind;
        Object first = receiver, second = argument;

        switch (k) {
            case 0: {
                StringPrefsCache cache = (StringPrefsCache) first;
                String key = (String) second, requestedKey = (String) input;
                // StringPrefsCache.observeString uses this through computeIfAbsent, so it runs
                // once per key. The subject starts with the stored value, and a missing value
                // becomes an empty Optional; the key comes from the captured argument.
                return io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Optional.ofNullable(cache.getString(key)));
            }
            case 1: {
                StartupPresenter.Step step = (StartupPresenter.Step) first;
                String value = (String) second;
                VerificationChannel channel = (VerificationChannel) input;
                io.reactivex.rxjava3.core.Completable result;
                // Only a null value with the server missed-call channel does work; every other
                // combination yields an already completed Completable.
                if (value == null) {
                    if (channel == VerificationChannel.SERVER_MISSED_CALL) {
                        StartupPresenter presenter = step.presenter;
                        // The display mode changes and fetch is called while apply runs, before
                        // anyone subscribes to the returned Completable.
                        presenter.applyDisplayMode(DisplayMode.SHOW_CALL_WARNING);
                        Single single = presenter.interactor.fetch();
                        result = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(single, new m3.Mapper(23));
                    } else {
                        result = io.reactivex.rxjava3.core.Completable.complete();
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Completable.complete();
                }
                return result;
            }
            case 2: {
                PlacesCache placesCache = (PlacesCache) first;
                OrderState orderState = (OrderState) second;
                FavoritePlace trip = (FavoritePlace) input;
                // The input is changed in place and returned; clearing type after setting the
                // title means a second pass leaves the title alone.
                if (trip.type != null) {
                    LocalizedStatusStrings strings = ((RideStrategyViewModel) orderState.localizationManager).resolveStrategy(null);
                    // Any type other than HOME gets the default title.
                    trip.title = trip.type.equals(TripType.HOME) ? strings.homeTitle() : strings.defaultTitle();
                    trip.type = null;
                }
                return trip;
            }
            case 3: {
                Bounds from = (Bounds) first;
                Bounds to = (Bounds) second;
                Route route = (Route) input;
                return new CouponItem(from, to, route);
            }
            case 4: {
                TripDetails details = (TripDetails) first;
                List methods = (List) second;
                RideDetails ride = (RideDetails) input;
                Money price = ride.price, best = null;
                Logger logger = DirectionsUtil.LOG;
                if (price != null) {
                    // A null price skips pricing and the copy keeps a null price. With no methods,
                    // fees are applied once with a null method; otherwise once per method, and the
                    // first item of the sorted list becomes the price.
                    if (ListUtils.isNullOrEmpty(methods)) {
                        best = DirectionsUtil.applyFees(details, price, null);
                    } else {
                        ArrayList list = new ArrayList();
                        for (PaymentMethodType method: (List<PaymentMethodType>) methods) {
                            list.add(DirectionsUtil.applyFees(details, price, method));
                        }
                        Collections.sort(list, new l0.IndexedComparator(4));
                        best = (Money) ListUtils.first(list);
                    }
                }
                // Only the price is replaced; route, flagged, stops and enabled are copied from
                // the input.
                return new RideDetails(best, ride.route, ride.flagged, ride.stops, ride.enabled);
            }
            default: {
                Fee fee = (Fee) first;
                Money base = (Money) second;
                FeeValue feeValue = (FeeValue) input;
                Logger logger = DirectionsUtil.LOG;
                // Example: amount 50, percent 10 and base 1000 give 50 + round(1000 * 0.10) =
                // 150. A percent of -5 counts as 0, and 150 counts as 100.
                long amount = feeValue.amount;
                double percent = feeValue.percent;
                int digits = MoneyUtils.digits;
                // percentage clamped to [0, 100] and converted to a fraction
                double share = Math.max(0.0, Math.min(100.0, percent)) / 100.0;
                if (share >= 0.0) {
                    double baseAmount = base.amount.longValue();
                    // Math.round goes to the nearest whole number with halves upward, so base 1005
                    // at 10 percent adds 101.
                    amount += Math.round(baseAmount * share);
                }
                // A negative total drops the charge: amount -200, percent 10 and base 1000 give
                // -200 + 100 = -100, so null is returned.
                if (amount >= 0L) {
                    FeeCharge charge = new FeeCharge(fee.code, new Money(Long.valueOf(amount), base.currency));
                    charge.value = feeValue;
                    charge.details = fee.details;
                    return charge;
                }
                return null;
            }
        }
    }

    public SwitchFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
