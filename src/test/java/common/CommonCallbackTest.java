package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.core.Maybe;
import model.Trip;

import org.junit.Test;

/** The trips list pages back in time: the next page starts before the oldest trip of this one. */
public class CommonCallbackTest {

    private static Trip trip(String id, long createdTime) {
        return new Trip(id, null, null, null, null, null, false, 0L, createdTime, null, null, null, null, null);
    }

    @Test
    public void theNextCursorIsTheOldestCreationTimeAndAnEmptyPageEndsPaging() {
        CommonCallback cursor = new CommonCallback(14);

        Object next = cursor.apply(Arrays.asList(trip("b", 2_000L), trip("a", 1_000L), trip("c", 3_000L)));
        assertEquals(Long.valueOf(1_000L), ((Maybe<?>) next).blockingGet());
        assertTrue(((Maybe<?>) cursor.apply(Collections.emptyList())).isEmpty().blockingGet());
    }
}
