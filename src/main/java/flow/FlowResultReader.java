package flow;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.ui.PaymentScreen;
import java.util.function.Consumer;

/**
 * The opener of a flow controller's request: it tells the navigator to show the screen filed
 * under the number, with that screen's own transition (DEFAULT_SYSTEM for anything that is not a
 * screen of the session). The kind names the request, as the callers number them.
 */
public final class FlowResultReader implements Consumer {
    public final FlowController controller;
    public final int kind;

    public FlowResultReader(FlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Integer number = (Integer) obj;
        Object screen = controller.actorContext.screen(number);
        Transition.Direction direction = screen instanceof PaymentScreen
                ? ((PaymentScreen) screen).getTransition()
                : Transition.Direction.DEFAULT_SYSTEM;
        controller.walletAction.showScreen(number, direction);
    }
}
