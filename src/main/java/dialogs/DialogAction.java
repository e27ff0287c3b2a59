package dialogs;

import java.util.function.Supplier;

import zl.OrderEvent;

/**
 * The intent a dialog button of the order cancel screen sends, chosen by kind: 23 confirms the
 * cancellation fee (the order is cancelled with it), 24 dismisses the dialog (no intent).
 */
public final class DialogAction implements Supplier<Object> {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 23:
                return new OrderEvent(OrderEvent.Action.CANCEL_ORDER_WITH_CONFIRMED_FEE);
            case 24:
                // As the text dialog's Back (EventSupplier 24): a dismissal sends nothing.
                return null;
            default:
                throw new IllegalStateException("DialogAction " + kind + " is no dialog action");
        }
    }
}
