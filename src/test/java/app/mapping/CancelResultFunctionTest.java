/*
 * Feeds cancel answers through CancelResultFunction and reads the one value of the returned Maybe.
 * An accepted cancel gives CANCELLED. A refused one gives CONFIRM_FEE_REQUIRED until the reason
 * holder is flagged, and FAILED after that.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;

import app.api2.CancelReason;
import app.cancel.CancelResult;
import app.cancel.ReasonHolder;

import io.reactivex.rxjava3.core.Maybe;

import org.junit.Test;

/** How the cancel screen reads the server's answer to a cancel request. */
public class CancelResultFunctionTest {

    private static Object result(boolean cancelled, ReasonHolder reason) {
        // Each call builds a new function but passes the same ReasonHolder, so its flagged field
        // is the only state carried from one call to the next.
        CancelResultFunction function = new CancelResultFunction(27, null, reason);
        return ((Maybe<?>) function.apply(new app.api2.CancelResult(cancelled))).blockingGet();
    }

    @Test
    public void aRefusedCancelAsksForTheFeeOnceAndFailsAfterTheFeeWasConfirmed() {
        ReasonHolder reason = new ReasonHolder(CancelReason.CUSTOM_REASON);

        assertEquals(CancelResult.CANCELLED, result(true, reason));
        assertEquals(CancelResult.CONFIRM_FEE_REQUIRED, result(false, reason));
        reason.flagged = true;
        assertEquals(CancelResult.FAILED, result(false, reason));
    }
}
