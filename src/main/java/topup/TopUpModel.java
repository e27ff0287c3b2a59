/*
 * Holds the top-up screen's slots: exitEvents tied to getTopUpLimits, balanceInput tied to
 * getBalance, and a methodList of payment methods tied to getMethodsState. Each slot is wired to
 * its view getter at construction.
 */
package topup;

import app.billing.PaymentMethod;
import screens.ViewModel;
import app.presenter.core.PresenterHost;
import app.presenter3.BaseModel;

public final class TopUpModel extends BaseModel<TopUpView> {

    public final ViewModel<TopUpView, TopUpView>.Property exitEvents;
    public final ViewModel<TopUpView, TopUpView>.Property balanceInput;
    public final ViewModel<TopUpView, TopUpView>.Items<PaymentMethod, TopUpView.PaymentOption> methodList;

    public TopUpModel(PresenterHost<TopUpView> host) {
        super(host);
        exitEvents = new Property(TopUpView::getTopUpLimits);
        balanceInput = new Property(TopUpView::getBalance);
        methodList = new Items<>(TopUpView::getMethodsState);
    }
}
