package verification;

import io.reactivex.rxjava3.core.s_2;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations report the outcome of a check as a Boolean from verify().
 */
public interface VerificationCheck {
    @NotNull
    s_2<Boolean> verify();
}
