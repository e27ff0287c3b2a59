package app.commands;

import app.api.PaymentCard;
import app.api.Bounds;
import app.mvp.Action;
import java.util.Collection;

/** What the payment screen shows about coupons: adding progress, and the coupons to pick from. */
public final class CouponCommand extends Action<CouponCommand.Type> {
    public enum Type {
        SHOW_COUPON_ADDING,
        SHOW_COUPONS
    }

    /** The coupons, the id of the chosen payment option (null without one) and the selected card. */
    public static final class Payload {
        public final Collection coupons;
        public final Bounds optionId;
        public final PaymentCard card;

        public Payload(Collection coupons, Bounds optionId, PaymentCard card) {
            this.coupons = coupons;
            this.optionId = optionId;
            this.card = card;
        }
    }

    public CouponCommand(Type type, Object payload) {
        super(type, payload);
    }
}
