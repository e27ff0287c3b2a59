package app.filters;

import app.orders.active.ActiveOrdersPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Applies a change of the order list's filter, by kind: 21 hands the new sort order (a Boolean,
 * ascending when true) to the active orders plugin, which shows itself again in that order.
 */
public final class FilterConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FilterConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 21) {
            ActiveOrdersPresenter presenter = (ActiveOrdersPresenter) target;
            presenter.setActiveState(presenter.active, (Boolean) value);
            return;
        }
        throw new IllegalArgumentException("FilterConsumer kind " + kind + " is not known");
    }
}
