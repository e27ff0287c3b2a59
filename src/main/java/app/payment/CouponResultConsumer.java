/*
 * Turns a stream value into a coupon command on the PaymentPresenter, with kind choosing the
 * command. Kind 0 ignores the value and shows the coupon-adding view. Every other kind reads a
 * Pair2 and shows the coupon list.
 */
package app.payment;

import java.util.Collection;

import app.api.PaymentCard;
import app.api2.PaymentOption;
import app.commands.CouponCommand;
import app.geo.util.Pair2;
import app.payment2.DisposableItem;
import io.reactivex.rxjava3.functions.Consumer;

final public class CouponResultConsumer implements Consumer {

    public final PaymentPresenter presenter;
    public final int kind;

    public CouponResultConsumer(PaymentPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                presenter
                        .postCommand(new CouponCommand(CouponCommand.Type.SHOW_COUPON_ADDING,
                                Boolean.TRUE));
                break;
            default:
                Pair2 pair = (Pair2) object;
                // The pair's first value is the coupon collection, and its second is a
                // DisposableItem that supplies the selected card. The option id is null when the
                // presenter has no payment option.
                Collection coupons = (Collection) pair.first;
                PaymentCard params = ((DisposableItem) pair.second).selectedCard();
                PaymentOption option = presenter.paymentArgs.getPaymentOption();
                CouponCommand.Type command = CouponCommand.Type.SHOW_COUPONS;
                CouponCommand.Payload payload = new CouponCommand.Payload(
                        coupons,
                        option == null ? null : option.id,
                        params);
                presenter.postCommand(new CouponCommand(command, payload));
                break;
        }
    }
}
