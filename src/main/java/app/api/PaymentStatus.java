/*
 * Maps each payment state to the int code used on the wire; fromCode turns a read code back and
 * gives null for any code other than 1 to 5.
 */
package app.api;

/** State of a payment. Written by its code. */
public enum PaymentStatus {

  PROCESSING(1), PROCESSING_3DS(2), PAID(3), REJECTED(4), AUTHORIZED_VOIDED(5);

  public final int code;

  PaymentStatus(int code) {
    this.code = code;
  }

  public static PaymentStatus fromCode(int code) {
    switch (code) {
      case 1:
        return PROCESSING;
      case 2:
        return PROCESSING_3DS;
      case 3:
        return PAID;
      case 4:
        return REJECTED;
      case 5:
        return AUTHORIZED_VOIDED;
      default:
        return null;
    }
  }
}
