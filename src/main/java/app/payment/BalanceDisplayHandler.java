/*
 * Passes values from reactive streams into a TopUpPresenter, and the kind fixed at construction
 * picks the branch of accept that runs. Kind 0 shows a Money balance. Kind 1 stores a minimum
 * amount converted from a PriceLimit. Kind 2 shows a fee that may be absent. Kind 3 shows the
 * account of a DataRequest, and any other kind shows the account of a PaymentMethodInfo.
 */
package app.payment;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Consumer;
import app.api.Money;
import app.geo.util.MoneyUtils;
import data.DataRequest;
import app.data.PaymentMethodInfo;
import payment.PriceLimit;
import views.TopUpView;

public final class BalanceDisplayHandler implements Consumer {
    public final int kind;
    public final TopUpPresenter target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        TopUpPresenter topUpPresenter = this.target;
        switch (i) {
            case 0:
                Money money = (Money) obj;
                topUpPresenter.emit(TopUpView.Command.SHOW_BALANCE, money);
                return;
            case 1:
                PriceLimit limit = (PriceLimit) obj;
                // getClass() only makes a null presenter fail here, and its result is discarded.
                topUpPresenter.getClass();
                topUpPresenter.minAmount = MoneyUtils.toMoney(limit);
                return;
            case 2:
                topUpPresenter.getClass();
                // An empty Optional still emits SHOW_FEE, with null as the payload.
                topUpPresenter.emit(TopUpView.Command.SHOW_FEE, ((Optional) obj).orElse(null));
                return;
            case 3:
                DataRequest dataRequest = (DataRequest) obj;
                topUpPresenter.getClass();
                topUpPresenter.emit(TopUpView.Command.SHOW_MTN_ACCOUNT, dataRequest.account);
                return;
            // Every kind outside 0 to 3 ends up here and casts to PaymentMethodInfo, so any other
            // object type throws ClassCastException.
            default:
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) obj;
                topUpPresenter.getClass();
                topUpPresenter.emit(TopUpView.Command.SHOW_PIX_ACCOUNT, paymentMethodInfo.account);
                return;
        }
    }

    public BalanceDisplayHandler(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.target = topUpPresenter;
    }
}
