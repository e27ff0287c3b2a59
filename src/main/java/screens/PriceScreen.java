package screens;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The price part of the order screen: it holds the price calculator of the chosen service, with
 * which the price for a waypoint is worked out at the moment it is asked for (DispatchTask kind 24).
 */
public final class PriceScreen {
    /** The current price calculator (screens.PriceCalculator); a new one replaces it. */
    public final BehaviorSubject<Object> priceHolder = BehaviorSubject.create();
}
