/*
 * Turns each received value into one command pushed onto the payment presenter, with the kind
 * fixed at construction deciding which command. Kind 1 relies on the pair's order: the session
 * state comes first and the selection second.
 */
package app.payment;

import app.commands.CouponCommand;
import app.commands.PaymentCommand;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.functions.Consumer;
import state.PaymentSelection;

/**
 * The payment choice screen's callbacks: kind 0 shows the adding progress when the nested flow's
 * handling starts; kind 1 shows the options of a (session state, payment request) pair.
 */
public final class PaymentCallbacks implements Consumer<Object> {
    public final PaymentPresenter presenter;
    public final int kind;

    public PaymentCallbacks(PaymentPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                // The received value is not read here, so any value, null included, triggers the
                // same command.
                presenter.push(new CouponCommand(CouponCommand.Type.SHOW_COUPON_ADDING, Boolean.TRUE));
                return;
            case 1: {
                Pair2 pair = (Pair2) value;
                app.session.SessionState session = (app.session.SessionState) pair.first;
                PaymentSelection selection = (PaymentSelection) pair.second;
                // The label becomes null when the config or its payment part is missing, and the
                // options are still pushed.
                String label = session.config != null && session.config.payment != null ? session.config.payment.label : null;
                presenter.push(new PaymentCommand(PaymentCommand.Type.SHOW_OPTIONS,
                        new PaymentCommand.Options(selection.options, selection.id(), label)));
                return;
            }
            default:
                // An unknown kind fails on the first value instead of being ignored.
                throw new IllegalStateException("PaymentCallbacks kind " + kind + " is not known");
        }
    }
}
