package flow;

import actor.ActorCell;
import app.actors.ActorContext;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Maybe;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a nested flow's screen for a screen of the session and hands the finished screen back
 * (the payment, stops and coupon screens take it from their dependencies' flows).
 */
public final class FlowController extends ActorCell<OrderState, WalletAction> {

    public FlowController(ActorContext context, ProcessorRegistry<OrderState, WalletAction> registry, WalletAction navigator) {
        super(context, registry, navigator);
    }

    /** caller: the screen that asks; factory builds the flow's screen, opener shows it by number. */
    public final <T> Maybe<T> open(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }
}
