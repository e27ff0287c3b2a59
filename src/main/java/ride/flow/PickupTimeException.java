/*
 * Checked error for the pickup-time step, carrying the failure code as errorCode.
 */
package ride.flow;

public final class PickupTimeException extends Exception {

    public final int errorCode;

    public PickupTimeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
