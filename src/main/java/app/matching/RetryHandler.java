/*
 * Decides whether a card request is retried. When any error reports a stale encryption key and
 * fewer than three retries have been used, it returns the retry Single; otherwise it returns a
 * Single of the fallback.
 */
package app.matching;

import app.api.ErrorCode;
import app.api.CreditCardError;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public final class RetryHandler {

  public int retryCount;

  public RetryHandler() {
    this.retryCount = 0;
  }

  @NotNull
  public Single retryIfStale(
      ArrayList<CreditCardError> errors,
      @NotNull Supplier<Single> retry,
      @NotNull Object fallback) {
    if (errors != null) {
      for (CreditCardError e : errors) {
        if (e.code == ErrorCode.ENCRYPTION_KEY_STALE) {
          // The counter increments on every stale error, even past the limit, and never resets.
          // One handler therefore allows three retries in total across all calls, and the fourth
          // stale error falls through to the fallback.
          if (retryCount++ < 3) {
            return retry.get();
          }
        }
      }
    }

    return Single.just(fallback);
  }
}
