/*
 * Runs one step of the create or cancel flow by index. 0 clears the owner's cancelling flag when a
 * cancel chain ends, 1 reports STATE_CREATE_ORDER_CREATING, and any other index reports
 * STATE_CREATE_ORDER_CANCELLING.
 */
package app.refresh;

import io.reactivex.rxjava3.functions.Action;

public final class CreateOrderStateRunnable implements Action {
    public final CreateOrderStream owner;
    public final int index;

    public CreateOrderStateRunnable(CreateOrderStream owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: owner.cancelling = false; break;
            case 1: owner.setState("STATE_CREATE_ORDER_CREATING"); break;
            default: owner.setState("STATE_CREATE_ORDER_CANCELLING");
        }
    }
}
