package app.order;

import io.reactivex.rxjava3.functions.Function4;

import orderui.OrderEvent;

/**
 * Collapses four flags into one pin state. Dragging wins over everything else.
 */
public final class StateCombiner implements Function4<Boolean, Boolean, OrderEvent.PinState, Boolean, OrderEvent.PinState> {

    public final boolean isPinned;
    public final boolean isReadOnly;

    public StateCombiner(boolean isPinned, boolean isReadOnly) {
        this.isPinned = isPinned;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final OrderEvent.PinState apply(Boolean isDragging, Boolean isProgress, OrderEvent.PinState pinState, Boolean readOnly) {
        OrderEvent.PinState result;
        if (((Boolean) isDragging).booleanValue()) {
            result = new OrderEvent.PinState(OrderEvent.PinMode.DRAGGING, null);
        } else if (this.isPinned || this.isReadOnly || !((Boolean) readOnly).booleanValue()) {
            result = new OrderEvent.PinState(OrderEvent.PinMode.EMPTY, null);
        } else {
            // Only reached when nothing above applies. Progress shows PROGRESS, otherwise the
            // pending pin state passes through unchanged.
            result = ((Boolean) isProgress).booleanValue() ? new OrderEvent.PinState(OrderEvent.PinMode.PROGRESS, null) : pinState;
        }
        return result;
    }
}
