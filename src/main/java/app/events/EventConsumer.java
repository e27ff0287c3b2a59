package app.events;

import app.results.PromosResult;
import app.payment.AboutPresenter;
import app.payment.conversion.ConversionParams;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Small consumers behind a kind: 5 shows the app's store link on the about screen (AppStore.fetch),
 * 20 logs how an order's cancellation ended (OrderCancelPresenter).
 */
public final class EventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public EventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5:
                ((AboutPresenter) target).emit(new PromosResult(PromosResult.PromosEvent.SET_SHARE_URL, value));
                return;
            case 20:
                ((ConversionParams) target).logger.debug("Order cancellation result: {}", value);
                return;
            default:
                throw new IllegalStateException("EventConsumer kind " + kind + " is not known");
        }
    }
}
