package viewstate;

import app.api.Money;

/** The payment info part of a trip screen: SHOW_PAYMENT_INFO shows the trip's price and how it is paid. */
public interface PaymentInfoView {
    enum Event {
        SHOW_PAYMENT_INFO
    }

    /** What SHOW_PAYMENT_INFO shows: the trip's price, the extra charge (null if none), the method and the currency. */
    final class Data {
        public final Money tripPrice;
        public final Money extraCharge;
        public final Object paymentMethod;
        public final Object currencyInfo;

        public Data(Money tripPrice, Money extraCharge, Object paymentMethod, Object currencyInfo) {
            this.tripPrice = tripPrice;
            this.extraCharge = extraCharge;
            this.paymentMethod = paymentMethod;
            this.currencyInfo = currencyInfo;
        }
    }
}
