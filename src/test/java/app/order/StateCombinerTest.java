/*
 * Checks how StateCombiner picks the pin mode from its two constructor flags and apply's
 * arguments. A true first argument gives DRAGGING. Otherwise, with the second argument true, the
 * result is EMPTY when either flag is set or the last argument is false, and PROGRESS when neither
 * holds. With the second argument false, the given eta itself is returned.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.viewstate.EtaState;

import org.junit.Test;

/** The pickup pin's state on the order screen: dragging, then locked, then progress or the ETA. */
public class StateCombinerTest {

    /**
     * One shared value, so assertSame can tell a pass-through from a newly built state.
     */
    private final EtaState.Value eta = new EtaState.Value(EtaState.Mode.TIME, 240L);

    @Test
    public void draggingWinsOverEverything() {
        EtaState.Value state = new StateCombiner(true, true).apply(true, true, eta, false);
        assertEquals(EtaState.Mode.DRAGGING, state.mode);
    }

    @Test
    public void pinnedReadOnlyOrNotAllowedShowsAnEmptyPin() {
        assertEquals(EtaState.Mode.EMPTY, new StateCombiner(true, false).apply(false, true, eta, true).mode);
        assertEquals(EtaState.Mode.EMPTY, new StateCombiner(false, true).apply(false, true, eta, true).mode);
        assertEquals(EtaState.Mode.EMPTY, new StateCombiner(false, false).apply(false, true, eta, false).mode);
    }

    @Test
    public void progressShowsProgressElseThePendingEtaPassesThrough() {
        StateCombiner combiner = new StateCombiner(false, false);
        assertEquals(EtaState.Mode.PROGRESS, combiner.apply(false, true, eta, true).mode);
        assertSame(eta, combiner.apply(false, false, eta, true));
    }
}
