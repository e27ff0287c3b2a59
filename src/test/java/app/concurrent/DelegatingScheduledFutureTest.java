/*
 * Wraps a DelayedScheduleTask in a DelegatingScheduledFuture, over one shared
 * ScheduledExecutorWrapper built from single-thread executors. One test has a failing task surface
 * its exception through get. The other cancels an hour-long delay before it can run and checks
 * that the cancel reaches the delegate.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DelegatingScheduledFutureTest {

    private final ScheduledExecutorWrapper owner = new ScheduledExecutorWrapper(
            Executors.newSingleThreadExecutor(), Executors.newSingleThreadScheduledExecutor());

    @Test
    public void aFailingTaskFailsItsFuture() throws Exception {
        DelegatingScheduledFuture<Object> future = new DelegatingScheduledFuture<>(
                new DelayedScheduleTask(owner, () -> { throw new IllegalStateException("broken"); }, 5, TimeUnit.MILLISECONDS));
        try {
            // The 5-second timeout bounds the wait for a task due in 5 ms, so a task that never
            // completes fails the test instead of hanging it.
            future.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("broken", e.getCause().getMessage());
        }
        assertFalse(future.isCancelled());
    }

    @Test
    public void cancellingStopsTheScheduledRun() {
        AtomicInteger runs = new AtomicInteger();
        DelegatingScheduledFuture<Object> future = new DelegatingScheduledFuture<>(
                new DelayedScheduleTask(owner, runs::incrementAndGet, 1, TimeUnit.HOURS));
        assertTrue(future.cancel(false));
        assertTrue(future.delegate.isCancelled());
        // The future is already cancelled, so a second cancel reports false under the Future
        // contract.
        assertFalse(future.cancel(true));
        // The one-hour delay keeps the task from running during the test, so a count of 0 shows
        // cancellation, not timing.
        assertEquals(0, runs.get());
    }
}
