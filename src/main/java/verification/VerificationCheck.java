/*
 * Contract for a check whose pass or fail result arrives later as a single Boolean.
 */
package verification;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface VerificationCheck {
    @NotNull
    Single<Boolean> verify();
}
