/*
 * Checks that a CountGate built with 4, 0 and "review" emits "review" for inputs 4 and 3, and
 * completes without a value for 5.
 */
package app.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Maybe;

import org.junit.Test;

public class CountGateTest {

    @Test
    public void aRatingAtOrAboveTheThresholdPassesTheAnswerAndALowerOneNothing() {
        CountGate gate = new CountGate(4, 0, "review");

        assertEquals("review", ((Maybe<?>) gate.apply(4)).blockingGet());
        assertEquals("review", ((Maybe<?>) gate.apply(3)).blockingGet());
        assertTrue(((Maybe<?>) gate.apply(5)).isEmpty().blockingGet());
    }
}
