package wallet;

import app.api.Money;
import app.api.Payment;
import app.api2.RideState;

import java.util.List;

import trip.Tariff;

/**
 * What the trip's payment screen reads of an order: its status, its tariff, its final price (null
 * until the trip is finished) and estimated price, the amount already paid and its payments.
 */
public interface PaymentState {
    RideState status();

    Tariff tariff();

    Money finalPrice();

    Money estimatedPrice();

    Money paidAmount();

    List<Payment> payments();

    /** The order's latest payment; null before the first. */
    Payment getLastPayment();
}
