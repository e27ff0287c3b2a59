package flows;

import app.api.Money;
import app.billing.PaymentMethod;
import app.payment.StatusPresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * The last step of a card top-up (app.dispatch2.TaskDispatcher 21): once the new balance has
 * arrived, the payment flow opens the top-up's status screen (StatusPresenter) with the top-up's
 * method, the amount added and the title of the card it was paid with.
 */
public final class PaymentStep implements Supplier<Object> {
    public final RegionPresenter flow;
    public final PaymentMethod method;
    public final Money amount;
    public final String methodTitle;

    public PaymentStep(RegionPresenter flow, PaymentMethod method, Money amount, String methodTitle) {
        this.flow = flow;
        this.method = method;
        this.amount = amount;
        this.methodTitle = methodTitle;
    }

    @Override
    public Object get() {
        return new StatusPresenter(flow.registry, method, amount, methodTitle);
    }
}
