/*
 * Checked error for the ETA step, carrying the failure code as errorCode.
 */
package ride.flow;

public final class EtaException extends Exception {

    public final int errorCode;

    public EtaException(int errorCode) {
        this.errorCode = errorCode;
    }
}
