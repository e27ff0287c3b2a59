/*
 * retryIfStale subscribes to the retry supplier only when the error list holds an
 * ENCRYPTION_KEY_STALE error and fewer than three retries have been made; otherwise it emits the
 * fallback. retryCount counts those retries and does not move for other errors or a null list.
 */
package app.matching;

import static org.junit.Assert.assertEquals;

import app.api.CreditCardError;
import app.api.ErrorCode;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class RetryHandlerTest {

    private static CreditCardError error(ErrorCode code) {
        CreditCardError error = new CreditCardError();
        error.code = code;
        return error;
    }

    @Test
    public void aStaleKeyRetriesThreeTimesThenGivesTheFallback() {
        RetryHandler handler = new RetryHandler();
        // The same list is passed on every call, so only the handler's retry count changes between
        // them.
        ArrayList<CreditCardError> stale = new ArrayList<>(Collections.singletonList(error(ErrorCode.ENCRYPTION_KEY_STALE)));

        for (int i = 0; i < 3; i++) {
            assertEquals("retried", handler.retryIfStale(stale, () -> Single.just("retried"), "fallback").blockingGet());
        }
        // The fourth call finds three retries already made and gives the fallback.
        assertEquals("fallback", handler.retryIfStale(stale, () -> Single.just("retried"), "fallback").blockingGet());
    }

    @Test
    public void otherErrorsAndNoErrorsGiveTheFallback() {
        RetryHandler handler = new RetryHandler();
        ArrayList<CreditCardError> card = new ArrayList<>(Collections.singletonList(error(ErrorCode.CARD_ERROR)));

        assertEquals("fallback", handler.retryIfStale(card, () -> Single.just("retried"), "fallback").blockingGet());
        // A null list is accepted and treated like a list without a stale-key error.
        assertEquals("fallback", handler.retryIfStale(null, () -> Single.just("retried"), "fallback").blockingGet());
        assertEquals(0, handler.retryCount);
    }
}
