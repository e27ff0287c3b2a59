package app.task;

import java.util.function.Supplier;

import app.api.Bounds;
import app.checkout.InstructionPresenter;
import app.screen.RegionPresenter;

/**
 * Builds the screen a wallet top-up's payment goes on with, behind a kind: 3 is the MTN payment's
 * instructions for the phone number (InstructionPresenter), 2 the card's 3-D Secure page at the
 * given address (screens.ResultScreen), which completes the top-up's request when it is done.
 */
public final class PaymentCall implements Supplier<Object> {
    public final int kind;
    public final String text;
    public final RegionPresenter navigator;
    public final Object extra;

    public PaymentCall(int kind, String text, RegionPresenter navigator, Object extra) {
        this.kind = kind;
        this.text = text;
        this.navigator = navigator;
        this.extra = extra;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new screens.ResultScreen(navigator.registry, text, (io.reactivex.rxjava3.core.Completable) extra);
            case 3:
                return new InstructionPresenter(navigator.registry, text, (Bounds) extra);
            default:
                throw new IllegalStateException("PaymentCall kind " + kind + " is not known");
        }
    }
}
