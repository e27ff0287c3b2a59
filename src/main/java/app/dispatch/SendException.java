package app.dispatch;

/**
 * The error with which sending of a queued message fails.
 */
public final class SendException extends Exception {
    /**
     * Error code describing reason of the send error.
     */
    public enum SendErrorCode {
        /**
         * The message was cancelled in the queue
         */
        MESSAGE_CANCELLED,
        /**
         * No connection
         */
        NO_CONNECTION,
        /**
         * On disconnect
         */
        DISCONNECTED,

        /**
         * Used for items cancelled by a queue reset.
         */
        QUEUE_IS_RESET
    }

    public final SendErrorCode code;

    /**
     * Finds the send code for throwable passed in.
     * @param e the throwable to test
     * @return the send error code, if any, or null otherwise
     */
    public static SendErrorCode codeOf(Throwable e) {
        // Any other throwable, including null, yields null.
        return (e instanceof SendException) ? ((SendException) e).code : null;
    }

    public SendException(SendErrorCode code) {
        // The exception message is the code's name.
        super(code.name());
        this.code=code;
    }

    /**
     * Whether the throwable is a failure to send a queued message, whatever its code (the caller
     * then drops the request quietly, as with a lost connection).
     */
    public static boolean isSendError(Throwable t) {
        return codeOf(t) != null;
    }

    /**
     * Checks whether throwable passed is indeed queue issue.
     * @param t the throwable to check
     * @return true if throwable means the queue related error, false otherwise
     */
    public static boolean isQueueAbort(Throwable t) {
        SendErrorCode e=codeOf(t);
        // DISCONNECTED and NO_CONNECTION are not counted as queue aborts.
        return e==SendErrorCode.QUEUE_IS_RESET || e==SendErrorCode.MESSAGE_CANCELLED;
    }
}
