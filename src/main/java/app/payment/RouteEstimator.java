package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import routes.Route;

/**
 * Prices a route for a payment request (PaymentPresenter's estimator; CallbackDispatcher 26):
 * the fare the route costs when paid as requested, empty when the route has no price.
 */
public interface RouteEstimator {
    Maybe<Object> estimate(Object request, Route route);
}
