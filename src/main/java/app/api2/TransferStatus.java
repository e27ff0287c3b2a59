/*
 * Outcomes of a transfer, each with an integer code; SUCCESS is code zero.
 */
package app.api2;

public enum TransferStatus {
    SUCCESS(0),
    FAILED_UNKNOWN(1),
    INSUFFICIENT_FUNDS(2),
    TRANSFER_FORBIDDEN_BY_COMPANY(3),
    RECIPIENT_NOT_FOUND(4),
    ;

    public final int code;

    TransferStatus(int code) {
        this.code = code;
    }
}
