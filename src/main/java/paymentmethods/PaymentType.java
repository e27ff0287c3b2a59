package paymentmethods;

/**
 * The part of a payment method's row that shows which kind of method it is (card, MTN, Pix ...).
 */
public interface PaymentType {
}
