package app.api2;

/**
 * A request for the payment options of the order being made (app.payment.CardListLoader answers it
 * from the payment screen's state). No file reads a field of it.
 */
public final class PaymentRequest {
}
