package app.screen;

import app.api.Bounds;
import app.api.Money;
import app.model.ModelHolder;
import app.payment.WalletTopUpPresenter;
import app.payment2.CardDisplay;
import app.presenter2.Transition;
import app.ui.PaymentScreen;
import io.reactivex.rxjava3.core.SingleSource;
import pix.PixAccountSetup;

import java.util.function.Supplier;

/**
 * Builds the screen that pays a wallet's top-up, on the region presenter's registry, by kind:
 * 3 the top-up confirmation (WalletTopUpPresenter with the top-up's arguments, the card and the
 * amount; app.payment.TopUpPresenter then reads its lastResult), 2 the Pix setup that a Pix top-up
 * goes through (app.payment.WalletTopUpPresenter: the QR code, the profile's bounds and the top-up
 * order; the caller reads the setup's state). Kind 1 (RegionPresenter.loadWithFilter, whose
 * result is read as a sessions.SessionController) has no screen yet.
 */
public final class PaymentRequest implements Supplier {
    public final int kind;
    public final RegionPresenter region;
    public final Object first;
    public final Object second;
    public final Object third;

    public PaymentRequest(RegionPresenter region, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.region = region;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The Pix top-up: its QR code, the Pix profile's bounds and the top-up order being created. */
    public PaymentRequest(RegionPresenter region, String qrCode, Bounds bounds, SingleSource order) {
        this(region, qrCode, bounds, order, 2);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2: {
                PaymentScreen screen = new PixAccountSetup(region.registry);
                screen.transition = Transition.Direction.RIGHT_TO_LEFT;
                return screen;
            }
            case 3: {
                PaymentScreen screen = new WalletTopUpPresenter(region.registry, (ModelHolder) first, (CardDisplay) second, (Money) third);
                screen.transition = Transition.Direction.RIGHT_TO_LEFT;
                return screen;
            }
            default:
                throw new IllegalArgumentException("PaymentRequest kind " + kind);
        }
    }
}
