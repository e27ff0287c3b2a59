package app.screen;

import app.model.ModelHolder;
import app.payment.TopUpPresenter;
import app.payment.WalletTopUpPresenter;

import java.util.function.Supplier;

/**
 * A region presenter's request for a wallet top-up screen over the top-up being made (its
 * ModelHolder); each get() builds the screen on the presenter's registry. Kind 1, a top-up by
 * card: the card top-up screen, for the holder's amount; kind 0, any other method: the top-up
 * amount screen.
 */
public final class TopUpTask implements Supplier<Object> {
    public final RegionPresenter presenter;
    public final ModelHolder topUp;
    public final int kind;

    public TopUpTask(RegionPresenter presenter, ModelHolder topUp, int kind) {
        this.presenter = presenter;
        this.topUp = topUp;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new TopUpPresenter(presenter.registry, topUp);
            case 1:
                return new WalletTopUpPresenter(presenter.registry, topUp, null, topUp.amount);
            default:
                throw new IllegalStateException("TopUpTask kind " + kind + " is not known");
        }
    }
}
