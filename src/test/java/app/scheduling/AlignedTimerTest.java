/*
 * Tests the countdown timer against a fake scheduler that records requested delays and counts
 * removals but never runs anything, so a tick happens only when the test calls it directly.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.scheduler.TaskScheduler;

public class AlignedTimerTest {

    static final class FakeScheduler implements TaskScheduler {
        final List<Long> delays = new ArrayList<>();
        int removed;

        /**
         * Posted work is dropped; only the delays are checked.
         */
        @Override public boolean post(Runnable runnable) { return true; }

        @Override public boolean postDelayed(Runnable runnable, long delayMillis) {
            delays.add(delayMillis);
            return true;
        }

        @Override public void removeCallbacks(Runnable runnable) { removed++; }

        @Override public void shutdown() { }
    }

    static final class Timer extends AlignedTimer {
        final List<Long> ticks = new ArrayList<>();

        Timer(TaskScheduler handler) { super(handler); }

        @Override public void onTick(Long remaining) { ticks.add(remaining); }
    }

    @Test
    public void countdownTicksOnWholeSecondsAndPostsOnce() {
        FakeScheduler scheduler = new FakeScheduler();
        Timer timer = new Timer(scheduler);
        // schedule ticks at once: a deadline 2300 ms ahead gives a first remaining value at or a
        // little under 2300 as the clock moves.
        timer.schedule(System.currentTimeMillis() + 2300);
        long remaining = timer.ticks.get(0);
        assertTrue(remaining > 2000 && remaining <= 2300);
        // The next tick waits for the part past a whole second: 2297 remaining gives 297, so the
        // next tick lands at 2000.
        assertEquals(List.of(remaining % 1000), scheduler.delays);
        // A tick already queued keeps its slot.
        timer.scheduleNext();
        assertEquals(1, scheduler.delays.size());

        // reset cancels the queued tick, reports null and posts nothing new.
        timer.reset();
        assertEquals(1, scheduler.removed);
        assertNull(timer.ticks.get(timer.ticks.size() - 1));
        assertEquals(1, scheduler.delays.size());
    }

    @Test
    public void pendingActionRunsOnceWhenTheDeadlinePasses() {
        FakeScheduler scheduler = new FakeScheduler();
        Timer timer = new Timer(scheduler);
        timer.schedule(System.currentTimeMillis() + 60000);
        int[] runs = {0};
        timer.pendingAction = () -> runs[0]++;
        // Putting the deadline in the past makes the next tick the finishing one; the second run
        // must not repeat the action.
        timer.scheduledTime = System.currentTimeMillis() - 1;
        timer.tickRunnable.run();
        timer.tickRunnable.run();
        assertEquals(1, runs[0]);
    }
}
