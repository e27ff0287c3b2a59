package app.callbacks;

import app.api2.CancelReasonItem;
import order.cancel.OrderCancelView;

import java.util.function.BiConsumer;

/**
 * Binds a list item into its row; kind picks the branch. 15 (the cancel screen's reasons,
 * OrderCancelPresenter): the row's status element shows the reason's text.
 */
public final class ItemCallback implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object target;

    public ItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item, Object row) {
        ((OrderCancelView.OrderCancelViewState) row).getOrderStatus().setValue(((CancelReasonItem) item).title);
    }
}
