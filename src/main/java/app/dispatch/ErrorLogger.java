/*
 * Logs a failure from one of two send paths, together with the call trace captured when the send
 * was made. Kind 0 labels it sendRequestForResultMRx and any other kind labels it
 * sendWithAcknowledgeCRx. The throwable is passed to the client's logger as the cause.
 */
package app.dispatch;

import diagnostics.CallTrace;
import traces.TraceFormatter;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MessageSendQueue client;
    public final CallTrace trace;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // sendRequestForResultMRx
            case 0: {
                Throwable t = (Throwable) o;
                // getClass() forces a NullPointerException for a missing client before the trace
                // is formatted.
                client.getClass();
                Object[] args = {TraceFormatter.format(trace)};
                client.logger.error(logging.Logger.format("Error on sendRequestForResultMRx. Call stacktrace:\n{}", args), t);
                break;
            }
            // sendWithAcknowledgeCRx
            default: {
                Throwable t = (Throwable) o;
                // Same null check on the client as above; only the label in the message differs.
                client.getClass();
                Object[] args = {TraceFormatter.format(trace)};
                client.logger.error(logging.Logger.format("Error on sendWithAcknowledgeCRx. Call stacktrace:\n{}", args), t);
            }
        }
    }

    public ErrorLogger(MessageSendQueue client, CallTrace trace, int kind) {
        this.kind = kind;
        this.client = client;
        this.trace = trace;
    }
}
