/*
 * Provides two java.util.function.Predicate checks for the wallet presenter, chosen by kind. Kind
 * 0 returns the fee calculator's containsAny result for a list. Any other kind loads the service
 * schedule for a Bounds and reduces it to a Boolean.
 */
package app.payment;

import java.util.List;
import java.util.function.Predicate;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Maybe;
import ride.flow.FunctionalAdapter;

public final class WalletFilter implements Predicate {
    public final int kind;
    public final WalletPresenter2 owner;

    public WalletFilter(WalletPresenter2 walletPresenter2, int i) {
        this.kind = i;
        this.owner = walletPresenter2;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // and, negate and or all use the interface defaults for every kind.
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.owner.feeCalculator.containsAny((List) obj);
            default: {
                Bounds bounds = (Bounds) obj;
                Maybe settings = this.owner.walletRepository.settings.loadSchedule(bounds);
                // blockingGet blocks the calling thread until the load finishes. An empty schedule
                // yields false, and an error from the load is thrown here. The mapped value must
                // be a Boolean or the cast fails.
                return (Boolean) new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(settings, new FunctionalAdapter(25)).defaultIfEmpty(Boolean.FALSE).blockingGet();
            }
        }
    }
}
