/*
 * Turns order data into small integer codes. paymentStateCode reads the ride state and payments
 * from the repository and returns 1 to 4. cancelReasonCategory maps a ConfigType to a category
 * from 0 to 4 by its ordinal.
 */
package app.directions;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.ConfigType;
import app.api2.RideState;
import app.geo.util.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import app.order.OrderRepository;

public final class OrderCodes {
    @NotNull
    public static int paymentStateCode(@NotNull OrderRepository repo) {
        boolean success = false;
        RideState state = repo.getStatus();
        RideState finished = RideState.FINISHED_PAID;
        ArrayList<Payment> payments = repo.getPayments();
        // For any state other than FINISHED_PAID, the code is 4 if some payment has a reference
        // and is PAID, otherwise 3. An empty payment list gives 3.
        if (state != finished) {
            boolean notPartial = false;
            Iterator it = payments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Payment payment = (Payment) it.next();
                if (payment.reference != null && payment.status == PaymentStatus.PAID) {
                    notPartial = true;
                    break;
                }
            }
            return notPartial ? 4 : 3;
        }
        // For FINISHED_PAID, only the last payment matters. The code is 2 when there are no
        // payments, or when the last one is a credit card with status AUTHORIZED_VOIDED. Any other
        // last payment gives 1.
        Payment payment2 = (Payment) CollectionUtils.lastOrNull(payments);
        if (state == finished && (payment2 == null || (payment2.method == PaymentMethodType.CREDIT_CARD && payment2.status == PaymentStatus.AUTHORIZED_VOIDED))) {
            success = true;
        }
        if (success) {
            return 2;
        }
        return 1;
    }

    /**
     * A null reason gives 0. Ordinals 0 through 69 each fall in category 1, 2, 3 or 4, and any
     * higher ordinal gives 0. The mapping follows ConfigType declaration order, so reordering its
     * constants changes the results.
     */
    public static int cancelReasonCategory(ConfigType reason) {
        if (reason != null) {
            switch (reason.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 40:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 67:
                case 68:
                case 69:
                    return 1;
                case 22:
                case 39:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 59:
                    return 2;
                case 38:
                case 41:
                case 48:
                case 49:
                case 50:
                case 51:
                    return 4;
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 66:
                    return 3;
                default:
                    break;
            }
        }
        return 0;
    }
}
