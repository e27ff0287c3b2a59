package app.commands;

import app.api.Bounds;
import app.api2.PaymentOption;
import app.mvp.Action;

import java.util.List;

/** What the payment choice screen (app.payment.PaymentPresenter) shows: the options on offer with the selected one. */
public final class PaymentCommand extends Action<PaymentCommand.Type> {
    public enum Type {
        SHOW_OPTIONS
    }

    /** The options, the selected option's id (null when none is) and the session's payment row label (null when the session has none). */
    public static final class Options {
        public final List<PaymentOption> options;
        public final Bounds selectedId;
        public final String label;

        public Options(List<PaymentOption> options, Bounds selectedId, String label) {
            this.options = options;
            this.selectedId = selectedId;
            this.label = label;
        }
    }

    public PaymentCommand(Type type, Object payload) {
        super(type, payload);
    }
}
