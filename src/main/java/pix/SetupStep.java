package pix;

import app.order.OrderState;
import app.profile.UserInfo;
import io.reactivex.rxjava3.functions.Function;
import messages.Balance;

/**
 * The steps of the Pix account setup's chain (analytics.events.DispatchConsumer kind 6), by kind:
 * 0 once the setup is enabled, the signed-in passenger it is for (as the profile streams hand it
 * on: a UserInfo); 1 the balance the setup then shows: the one it last read, or an empty one
 * (no amount, no currency) while it has none.
 */
public final class SetupStep implements Function<Object, Object> {
    public final PixAccountSetup setup;
    public final int kind;

    public SetupStep(PixAccountSetup setup, int kind) {
        this.setup = setup;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return new UserInfo(((OrderState) setup.getState()).user);
            case 1:
                return setup.balance != null ? setup.balance : new Balance();
            default:
                throw new IllegalArgumentException("SetupStep kind " + kind);
        }
    }
}
