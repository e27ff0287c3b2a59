/*
 * Consumer that applies one kind of update to a payment methods screen, such as replacing its
 * items or applying new payment flags.
 */
package app.presenter4;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.List;

import app.api.AddressPrinter;

import app.payment2.PaymentMethodFlags;

public final class ViewUpdateConsumer implements Consumer {
    public final int kind;
    public final PaymentMethodsScreen target;

    // kind selects which update of the target screen is performed
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 1:
                target.updateItems((List) obj);
                return;
            // Kind 0 hands the value inside the Optional, if any, to AddressPrinter; an empty
            // Optional does nothing.
            case 0:
                Optional optional = (Optional) obj;
                optional.ifPresent(new AddressPrinter(27, target));
                return;
            // Any other kind stores the payment flags, then refreshes the header, options, list
            // and footer in that order.
            default: {
                PaymentMethodsScreen screen = target;
                screen.paymentFlags = (PaymentMethodFlags) obj;
                screen.updateHeader();
                screen.updateOptions();
                screen.updateList();
                screen.updateFooter();
            }
        }
    }

    public ViewUpdateConsumer(PaymentMethodsScreen target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
