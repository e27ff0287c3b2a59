package confirmation;

import actions.RideAction;

import java.util.function.Supplier;

/**
 * The intent that a confirmation dialog's item sends, chosen by kind: 7 confirms the cancel that
 * the trip screen asked about (app.ride3.RidePresenter, SHOW_CANCEL_CONFIRMATION): the order is
 * deleted, with true as the payload to tell it from the delete button's first tap.
 */
public final class ItemFactory implements Supplier<Object> {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return new RideAction(RideAction.Type.DELETE_ORDER, Boolean.TRUE);
            default:
                throw new IllegalStateException("ItemFactory kind " + kind + " is not known");
        }
    }
}
