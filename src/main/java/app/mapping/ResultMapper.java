package app.mapping;

import app.data.PaymentItem;
import app.data.RideOptionsInfo;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import profile.ProfileDocumentWrapper;

import java.util.Collection;
import java.util.HashSet;

/**
 * Turns the untyped reply of a repository's server call into what its caller reads, by kind:
 * 9 the trips reply of DriverTripRepository.loadTrips is the area's PaymentItem; 15 a matching
 * result of SwipeMatcher stays the CardDisplay it is; 16 the collected ids of SwipeMatcher become a
 * set, so that each is subscribed once; 10 the trips reply of PaymentRepository.loadArea is its
 * RideOptionsInfo; 17 the reply of DriverTripRepository.fetch is the account's ProfileInfo. As a filter, kind 25 passes a profile document only while its request is still
 * pending (RequestManager.sendRequest). Other kinds (11, 12) hand the reply on as it is, for the
 * next step of their chain to read.
 */
public final class ResultMapper implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        switch (kind) {
            case 9:
                return (PaymentItem) reply;
            case 10:
                return (RideOptionsInfo) reply;
            case 17:
                return (app.profile.ProfileInfo) reply;
            case 15:
                return (CardDisplay) reply;
            case 16:
                return new HashSet<Object>((Collection<?>) reply);
            default:
                return reply;
        }
    }

    @Override
    public boolean test(Object value) {
        if (kind == 25) {
            return ((ProfileDocumentWrapper) value).pending;
        }
        throw new IllegalArgumentException("Unknown filter kind " + kind);
    }
}
