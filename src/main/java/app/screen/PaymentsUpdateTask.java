package app.screen;

import app.dispatch2.OrderStreamBase;
import app.model.ModelHolder;
import app.payment.TopUpPresenter;

import java.util.function.Supplier;

/**
 * A region presenter's request made from the order's payment screen (WalletUpdateConsumer); each
 * get() builds the screen on the presenter's registry. Kind 0: the wallet doesn't cover the ride,
 * so the top-up amount screen opens for the method picked (an empty top-up when none was).
 */
public final class PaymentsUpdateTask implements Supplier<Object> {
    public final RegionPresenter presenter;
    public final OrderStreamBase order;
    public final ModelHolder topUp;
    public final int kind;

    public PaymentsUpdateTask(RegionPresenter presenter, OrderStreamBase order, ModelHolder topUp, int kind) {
        this.presenter = presenter;
        this.order = order;
        this.topUp = topUp;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalStateException("PaymentsUpdateTask kind " + kind + " is not known");
        }
        return new TopUpPresenter(presenter.registry, topUp != null ? topUp : new ModelHolder());
    }
}
