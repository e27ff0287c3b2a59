package app.orders;

import app.api.Money;
import app.api2.PromoInfo;
import app.api2.RideState;

import java.util.ArrayList;

/** What the order screen shows about the order's payment (OrderViewEvent SHOW_PAID_STATUS). */
public final class PaidStatus {

    private PaidStatus() {
    }

    /** The order's payment state as the order detail screen hands it to its view. */
    public static final class PaymentInfo {
        /** OrderCodes.paymentStateCode of the order. */
        public final int paymentStateCode;
        /** The order's payments. */
        public final ArrayList payments;
        /** The last payment's card, formatted; null without a last payment. */
        public final String lastPaymentDestination;
        public final RideState rideState;
        /** What has been paid so far; null when nothing is. */
        public final Money paidAmountTotal;
        /** The promo applied to the finished order; null when none applies. */
        public final PromoInfo appliedPromo;

        public PaymentInfo(int paymentStateCode, ArrayList payments, String lastPaymentDestination,
                RideState rideState, Money paidAmountTotal, PromoInfo appliedPromo) {
            this.paymentStateCode = paymentStateCode;
            this.payments = payments;
            this.lastPaymentDestination = lastPaymentDestination;
            this.rideState = rideState;
            this.paidAmountTotal = paidAmountTotal;
            this.appliedPromo = appliedPromo;
        }
    }
}
