package app.mapping;

import app.data.PaymentItem;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.HashSet;

/**
 * Turns the untyped reply of a repository's server call into what its caller reads, by kind:
 * 9 the trips reply of DriverTripRepository.loadTrips is the area's PaymentItem; 15 a matching
 * result of SwipeMatcher stays the CardDisplay it is; 16 the collected ids of SwipeMatcher become a
 * set, so that each is subscribed once. Other kinds (11, 12) hand the reply on as it is, for the
 * next step of their chain to read.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        switch (kind) {
            case 9:
                return (PaymentItem) reply;
            case 15:
                return (CardDisplay) reply;
            case 16:
                return new HashSet<Object>((Collection<?>) reply);
            default:
                return reply;
        }
    }
}
