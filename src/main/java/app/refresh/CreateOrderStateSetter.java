/*
 * Sets the owner's state by index when an empty result completes. 0 reports CREATING while a
 * request is pending, 1 clears the state, and any other index reports NOT_CANCELED after a failed
 * cancel.
 */
package app.refresh;

import io.reactivex.rxjava3.functions.Action;

public final class CreateOrderStateSetter implements Action {
    public final CreateOrderStream owner;
    public final int index;

    public CreateOrderStateSetter(CreateOrderStream owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 : owner.setState("STATE_CREATE_ORDER_CREATING"); break;
            case 1 : owner.setState(null); break;
            default: owner.setState("STATE_CREATE_ORDER_NOT_CANCELED");
        }
    }
}
