/*
 * Checks that DebouncedClickListener passes the first tap to its wrapped listener, drops a second
 * tap made before the paused main looper runs its queued work, and lets taps through again once
 * the looper has idled.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void secondTapBeforeMainLoopTurnIsDroppedThenClicksWorkAgain() {
        AtomicInteger clicks = new AtomicInteger();
        DebouncedClickListener listener = new DebouncedClickListener(v -> clicks.incrementAndGet());
        View view = new View(RuntimeEnvironment.getApplication());
        // With the main looper paused, the two taps below both land before the main loop turns.
        ShadowLooper.pauseMainLooper();

        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks.get());

        ShadowLooper.idleMainLooper();
        listener.onClick(view);
        assertEquals(2, clicks.get());
    }
}
