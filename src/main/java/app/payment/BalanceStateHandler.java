/*
 * Acts as both a Function and a Consumer for TopUpPresenter streams, and the kind given to the
 * constructor picks the branch. As a Function, kind 0 loads payment data for the given Bounds
 * through the presenter's paymentRepository, and any other kind refreshes it. As a Consumer, kind
 * 0 records whether the user can continue and finishes the presenter when that is true. Kind 1
 * stores an optional maximum amount. Kinds 2, 3 and above each store a minimum amount converted
 * from a PriceLimit.
 */
package app.payment;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.api.Bounds;
import app.api.Money;
import app.geo.util.MoneyUtils;
import payment.PriceLimit;

public final class BalanceStateHandler implements Consumer, Function {
    public final int kind;
    public final TopUpPresenter target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        TopUpPresenter topUpPresenter = this.target;
        switch (i) {
            case 0:
                Bounds bounds = (Bounds) obj;
                return topUpPresenter.paymentRepository.load(topUpPresenter, bounds);
            default:
                Bounds bounds2 = (Bounds) obj;
                return topUpPresenter.paymentRepository.refresh(topUpPresenter, bounds2);
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        TopUpPresenter topUpPresenter = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                topUpPresenter.canContinue = bool;
                // A false value is only stored, and the presenter stays open.
                if (bool.booleanValue()) {
                    topUpPresenter.finish();
                    return;
                }
                return;
            case 1:
                topUpPresenter.getClass();
                // An empty Optional clears maxAmount to null instead of keeping the earlier limit.
                topUpPresenter.maxAmount = (Money) ((Optional) obj).orElse(null);
                return;
            case 2:
                PriceLimit limit = (PriceLimit) obj;
                topUpPresenter.getClass();
                topUpPresenter.minAmount = MoneyUtils.toMoney(limit);
                return;
            case 3:
                PriceLimit limit2 = (PriceLimit) obj;
                topUpPresenter.getClass();
                topUpPresenter.minAmount = MoneyUtils.toMoney(limit2);
                return;
            default:
                PriceLimit limit3 = (PriceLimit) obj;
                topUpPresenter.getClass();
                topUpPresenter.minAmount = MoneyUtils.toMoney(limit3);
                return;
        }
    }

    public BalanceStateHandler(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.target = topUpPresenter;
    }
}
