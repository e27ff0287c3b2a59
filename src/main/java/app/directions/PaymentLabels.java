/*
 * Picks a payment label for an order. PaymentInfo reduces the order's payments to the distinct
 * methods that reached PAID, in first-seen order. describe branches on the category of kind. In
 * the method branch it looks at how many and which methods were paid. Cases it cannot name fall
 * back to the unknown label or to the paymentService text for the order state.
 */
package app.directions;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.Money;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.CardType;
import app.api2.RideState;
import app.geo.util.CardNumbers;
import app.presenter.EventMapper;
import format.MoneyFormatter;
import strings.PaymentTexts;
import org.jetbrains.annotations.NotNull;
import text.TextBuilders;

public final class PaymentLabels {

    public static final class PaymentInfo {
        /**
         * Only its category, from TextBuilders.ordinal, decides which label branch is used.
         */
        @NotNull
        public final int kind;
        @NotNull
        public final ArrayList methods;
        public final String cardNumber;
        public final RideState orderState;
        public final Money price;
        public final CardType cardType;

        /**
         * The methods field holds the filtered method types, not the given payments. For example,
         * cash paid, card not paid and cash paid again give [CASH].
         */
        public PaymentInfo(@NotNull int kind, @NotNull ArrayList methods, String cardNumber, RideState orderState, Money price, CardType cardType) {
            this.kind = kind;
            ArrayList paidMethods = new ArrayList();
            Iterator i = methods.iterator();
            while (i.hasNext()) {
                Payment method = (Payment) i.next();
                if (method.status == PaymentStatus.PAID && !paidMethods.contains(method.method)) {
                    paidMethods.add(method.method);
                }
            }
            this.methods = paidMethods;
            this.cardNumber = cardNumber;
            this.orderState = orderState;
            this.price = price;
            this.cardType = cardType;
        }
    }

    public static String describe(@NotNull PaymentInfo info, @NotNull EventMapper paymentService, @NotNull PaymentTexts texts, @NotNull MoneyFormatter money) {
        switch (TextBuilders.ordinal(info.kind)) {
            case 0:
                ArrayList methods = info.methods;
                // Exactly one method goes to the switch below. Exactly two including WALLET give a
                // wallet combination. Anything else, including none, gives the unknown label.
                if (methods.size() != 1) {
                    if (methods.size() != 2 || !methods.contains(PaymentMethodType.WALLET)) {
                        return texts.unknownLabel();
                    }
                    // Card is checked before cash and cash before terminal. Since methods are
                    // distinct, the second method is the partner of WALLET.
                    if (methods.contains(PaymentMethodType.CREDIT_CARD)) {
                        return CardNumbers.isPresent(info.cardNumber) ? texts.walletCardWithNumber(info.cardNumber) : texts.walletCard();
                    } else if (methods.contains(PaymentMethodType.CASH)) {
                        return texts.walletCash();
                    } else {
                        return methods.contains(PaymentMethodType.TERMINAL) ? texts.walletTerminal() : texts.unknownLabel();
                    }
                }
                // Ordinals not listed, such as 2 or 7 and above, get the unknown label.
                switch (((PaymentMethodType) methods.iterator().next()).ordinal()) {
                    case 0:
                        return texts.cashLabel();
                    case 1:
                        if (CardNumbers.isPresent(info.cardNumber)) {
                            return texts.cardWithNumber(info.cardNumber);
                        }
                        return texts.cardLabel();
                    case 3:
                        return texts.terminalLabel();
                    case 4:
                        return texts.walletLabel();
                    case 5:
                        return texts.bankLabel();
                    case 6:
                        return texts.otherLabel();
                    default:
                        return texts.unknownLabel();
                }
            case 1:
                return texts.companyLabel();
            case 2:
                // A known card type decides between the prepaid and regular card text. Without
                // one, the label comes from the order state.
                if (info.cardType != null) {
                    return info.cardType.prepaid ? texts.prepaidCard() : texts.card();
                }
                return (String) paymentService.apply(info.orderState);
            case 3:
                // Shows the formatted order price inside the amount text.
                return texts.withAmount(money.format(info.price));
            default:
                return (String) paymentService.apply(info.orderState);
        }
    }
}
