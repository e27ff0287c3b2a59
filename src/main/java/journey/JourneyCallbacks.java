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
 * once its activation went through. apply: 20, once the wallet is set up, sends the code entered
 * on the coupon screen for the wallet (app.driver.TripApi.getOrderByCode, over the session's
 * client) and hands on the wallet once the server activated the code; a code the server refused
 * ends the chain empty (the screen stays, its progress hidden, and shows why), on the main thread.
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
        CouponActivationPresenter screen = (CouponActivationPresenter) target;
        model.Wallet wallet = screen.activationParams.wallet;
        app.client.ApiClient api = ((app.order.OrderState) screen.getState()).component.walletApiProvider.get();
        return new app.driver.TripApi(api).getOrderByCode(wallet.id, screen.couponCode).observeOn(app.schedulers.AppSchedulers.main).flatMapMaybe(answer -> {
            if (answer.status == app.api2.RequestStatus.SUCCEEDED) {
                return Maybe.just((Object) wallet);
            }
            screen.logger.warn("The coupon code was refused: " + answer.validationError);
            screen.pushValue(viewstate.CouponViewState.Type.SHOW_ERROR, answer.validationError);
            return Maybe.empty();
        });
    }
}
