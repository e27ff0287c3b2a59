package topup;

import app.api.Bounds;
import app.model.ModelHolder;
import app.payment.TopUpPresenter;
import app.presenter2.Transition;
import app.screen.RegionPresenter;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

/**
 * A top-up of the passenger's wallet as the home screen asks for it: builds the top-up amount
 * screen (TopUpPresenter) over the top-up's arguments, which picks its method's own steps (card,
 * Pix, MTN, GoPay). Kind 2 is the card top-up, kind 3 the other methods; both slide in from the
 * right. targetId is the wallet topped up.
 */
public final class TopUpRequest implements Supplier {
    public final int kind;
    public final RegionPresenter presenter;
    public final ModelHolder args;
    public final Bounds targetId;

    public TopUpRequest(RegionPresenter presenter, ModelHolder args, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.args = args;
        this.targetId = args.walletId;
    }

    @Override
    public final Object get() {
        PaymentScreen screen = new TopUpPresenter(presenter.registry, args);
        screen.transition = Transition.Direction.RIGHT_TO_LEFT;
        return screen;
    }
}
