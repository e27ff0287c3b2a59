/*
 * Feeds an OrderTracker from two BehaviorSubject sources, one of local pickup times and one of
 * zone pairs, and records every change it emits. With a local time of 0 and no zone yet, the first
 * change is empty and the check state is OK. Once a UTC+7 zone arrives, along with a local time
 * derived from a UTC instant, the last change gives back that instant with the same offset.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Time;
import app.geo.util.Pair2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.Test;

import source.Source;

import util.TimeUtils;

/** A chosen local pickup time becomes the order's pickup timestamp in the pickup place's zone. */
public class OrderTrackerTest {

    /**
     * Wraps a subject as a Source with no state names, so only its values drive the tracker.
     */
    private static <T> Source<T> source(BehaviorSubject<T> values) {
        return new Source<T>() {
            @Override
            public Observable<Set<String>> observeStateNames() {
                return Observable.just(Collections.emptySet());
            }

            @Override
            public Observable<T> observeValue() {
                return values;
            }
        };
    }

    @Test
    public void pickupTimeIsAsSoonAsPossibleOrTheChosenTimeInThePickupZone() {
        BehaviorSubject<Long> localTimes = BehaviorSubject.createDefault(0L);
        BehaviorSubject<Object> zones = BehaviorSubject.create();
        OrderTracker tracker = new OrderTracker(source(localTimes), source(zones), null, new PresenterOptions());
        List<Optional<Time>> times = new ArrayList<>();
        // The tracker emits on subscription, so times already holds an entry for the next
        // assertion.
        tracker.changes.subscribe(times::add);

        // With the default local time of 0, the pickup is absent, meaning as soon as possible.
        assertFalse(times.get(0).isPresent());
        assertTrue(tracker.stateStream.getValue().contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK"));

        // Seven hours in milliseconds, used as the zone's offset on the next line.
        long offset = 7 * 3600_000L;
        long utc = 1_800_000_000_000L;
        zones.onNext(new Pair2<>("Asia/Phnom_Penh", offset));
        // toLocal shifts the UTC instant by the offset; the tracker must undo that with the zone's
        // offset to give back utc exactly.
        localTimes.onNext(TimeUtils.toLocal(utc, offset));
        // Only the last change is read, since each subject update can emit its own.
        Time pickup = times.get(times.size() - 1).get();
        assertEquals(utc, (long) pickup.timestamp);
        assertEquals(offset, (long) pickup.offset);
    }
}
