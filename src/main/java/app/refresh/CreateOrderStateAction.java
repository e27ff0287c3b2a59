/*
 * Sets the create-order state when an empty result completes: index 0 reports
 * STATE_CREATE_ORDER_FAILURE after a second order was refused, and any other index clears the
 * state to null.
 */
package app.refresh;

import io.reactivex.rxjava3.functions.Action;

public final class CreateOrderStateAction implements Action {
    public final CreateOrderStream owner;
    public final int index;

    public CreateOrderStateAction(CreateOrderStream owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 : owner.setState("STATE_CREATE_ORDER_FAILURE"); break;
            default: owner.setState(null);
        }
    }
}
