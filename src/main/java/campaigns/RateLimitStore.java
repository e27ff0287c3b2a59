package campaigns;

import clock.Clock;
import io.reactivex.Maybe;

/**
 * The in-app messages' rate limits as kept on the device: the counters last read or written (the
 * cache that each write replaces), and the clock their time to live is measured with.
 */
public final class RateLimitStore {
    public final Clock clock;
    /** The stored counters (an inapp.RateLimitStore record); empty until read or written. */
    public Maybe<Object> cache = Maybe.empty();

    public RateLimitStore(Clock clock) {
        this.clock = clock;
    }
}
