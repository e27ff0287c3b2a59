/*
 * Declares the view parts TopUpModel binds: a methods state for the list, a balance field and a
 * limits holder. PaymentOption is the row contract, giving each row's name and payment type.
 */
package topup;

import focus.EnabledRunnableField;
import focus.ViewHolderBase;
import lists.ListOption;
import paymentmethods.PaymentName;
import paymentmethods.PaymentType;
import selectors.MethodsState;
import app.presenter2.ScreenView;

public interface TopUpView extends ScreenView {

    interface PaymentOption extends ListOption {

        PaymentName name();

        PaymentType getPaymentType();
    }

    MethodsState getMethodsState();

    EnabledRunnableField getBalance();

    ViewHolderBase getTopUpLimits();

}
