package journey;

import app.api.PaymentCard;
import app.commands.CouponCommand;
import app.payment.CouponActivationPresenter;
import app.payment.PaymentPresenter;
import coupon.ActivationParams;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of the payment screens' chains; kind picks the body and target must be of the type it
 * casts to. accept: 19 shows the payment screen's progress when a selection starts; 9 keeps the
 * card that a coupon activation returned on the activation's params; 10 closes the coupon screen
 * once its activation went through. apply: 20 hands on the wallet the coupon was activated on.
 */
public final class JourneyCallbacks implements Consumer<Object>, Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final Object target;

    public JourneyCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19:
                ((PaymentPresenter) target).push(new CouponCommand(CouponCommand.Type.SHOW_COUPON_ADDING, Boolean.TRUE));
                return;
            case 9:
                if (value instanceof PaymentCard) {
                    ((ActivationParams) target).card = (PaymentCard) value;
                }
                return;
            case 10:
                ((CouponActivationPresenter) target).finish();
                return;
            default:
                throw new IllegalStateException("JourneyCallbacks kind " + kind + " is not known");
        }
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        if (kind != 20) {
            throw new IllegalStateException("JourneyCallbacks kind " + kind + " is not known");
        }
        return Maybe.just(((CouponActivationPresenter) target).activationParams.wallet);
    }
}
