/*
 * Declares a payment method row's view contract: the widgets a binding fills for the row's icon,
 * name, note, warning and button.
 */
package paymentmethod;

import binding.BindTarget;
import widgets.ControlWidget;

/** A payment method row's view. */
public final class PaymentMethodScreen {
    private PaymentMethodScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget icon();

        ControlWidget name();

        ControlWidget note();

        ControlWidget warning();

        ControlWidget button();
    }
}
