package screens;

import io.reactivex.rxjava3.core.Single;

import model.Place;

/**
 * The price calculator of the order screen's chosen service (PriceScreen.priceHolder holds the
 * current one): the price of a trip from a place, worked out for the given moment
 * (app.di.DispatchTask 24).
 */
public interface PriceCalculator {
    Single<Object> calculate(long time, Place place);
}
