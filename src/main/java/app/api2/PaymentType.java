/*
 * Lists payment kinds, each paired with a fixed integer code.
 */
package app.api2;

public enum PaymentType {
    CREDIT(1),
    DEBIT(2),
    AUTHORIZATION(3),
    ;

    public final int code;

    PaymentType(int code) {
        this.code = code;
    }
}
