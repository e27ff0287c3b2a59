/*
 * Card-deletion outcomes; DeleteCardResponse maps wire integers -1, 0, 1 onto these.
 */
package app.api;

public enum DeleteCardResult {
    ERROR(-1), OK(0), CARD_HAS_ACTIVE_PAYMENTS(1);
    public final int code;
    DeleteCardResult(int code) {this.code = code;}
}
