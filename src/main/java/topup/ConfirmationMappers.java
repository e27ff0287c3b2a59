/*
 * Turns each value a stream emits into the Single that the service's confirmTopUp returns for the
 * method and amount fixed at construction. Because it returns a SingleSource, it fits RxJava's
 * flatMap.
 */
package topup;

import app.api2.PaymentMethod;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import wallet.TopUpPresenter;

/** Turns an opened charge into the service's confirmation of the top-up by that method and amount. */
public final class ConfirmationMappers implements Function<Object, SingleSource<Object>> {
    public final TopUpPresenter.Service service;
    public final TopUpPresenter.Amount amount;
    public final PaymentMethod method;

    public ConfirmationMappers(TopUpPresenter.Service service, TopUpPresenter.Amount amount, PaymentMethod method) {
        this.service = service;
        this.amount = amount;
        this.method = method;
    }

    /**
     * Takes the method before the amount and delegates, so either argument order builds the same
     * object.
     */
    public ConfirmationMappers(TopUpPresenter.Service service, PaymentMethod method, TopUpPresenter.Amount amount) {
        this(service, amount, method);
    }

    @Override
    public SingleSource<Object> apply(Object charge) {
        // Runs once per emitted charge, and the charge goes to confirmTopUp as its third argument.
        return service.confirmTopUp(method, amount, charge);
    }
}
