/*
 * Turns an approval emitted upstream into the Single that the service's confirmTopUp returns for
 * the method and amount fixed at construction.
 */
package topup;

import app.api2.PaymentMethod;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import wallet.TopUpPresenter;

/** Turns an approved GoPay charge into the service's confirmation of the top-up. */
public final class GoPayMappers implements Function<Object, SingleSource<Object>> {
    public final TopUpPresenter.Service service;
    public final PaymentMethod method;
    public final TopUpPresenter.Amount amount;

    public GoPayMappers(TopUpPresenter.Service service, PaymentMethod method, TopUpPresenter.Amount amount) {
        this.service = service;
        this.method = method;
        this.amount = amount;
    }

    @Override
    public SingleSource<Object> apply(Object approval) {
        // Makes the same call as ConfirmationMappers.apply, except that the incoming approval is
        // passed as the third argument.
        return service.confirmTopUp(method, amount, approval);
    }
}
