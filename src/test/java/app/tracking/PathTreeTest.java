/*
 * Feeds timed GPS fixes into a PathTree and records every point that reaches its listener, either
 * committed as a path or added one by one. Timers are stubbed out, so only the work done
 * synchronously inside addPoint is observed. The test checks that fixes out of time order are
 * dropped, and that the derived speed and bearing match the movement.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.api.Location2;
import app.scheduler.TaskScheduler;

/** The driver's fixes pass through the path tree before the map moves the car. */
public class PathTreeTest {

    /**
     * Collects committed paths and single added points into one list, so its size counts every fix
     * the tree let through.
     */
    static final class Recorder implements PathListener.Callback {
        final List<Location2> added = new ArrayList<>();
        @Override public void onPathCommitted(AbstractList<Location2> path) { added.addAll(path); }
        @Override public void onFlushed(List<Location2> locations) { }
        @Override public void onPointAdded(Location2 point) { added.add(point); }
        @Override public void onBranchChanged(AbstractList path, boolean single) { }
    }

    /**
     * Accepts every post and never runs it, so any delayed tree work never happens during the
     * test.
     */
    static final class NoTimers implements TaskScheduler {
        @Override public boolean post(Runnable runnable) { return true; }
        @Override public boolean postDelayed(Runnable runnable, long delayMillis) { return true; }
        @Override public void removeCallbacks(Runnable runnable) { }
        @Override public void shutdown() { }
    }

    @Test
    public void aDriverMovingAlongAStreetIsFollowedWithItsSpeedAndStaleFixesAreDropped() {
        PathTree tree = new PathTree(new NoTimers());
        Recorder recorder = new Recorder();
        tree.addListener(recorder);

        // about 55 m north every 10 s: 5.5 m/s
        tree.addPoint(new Location2(11.5500, 104.9200, 1_000_000L));
        tree.addPoint(new Location2(11.5505, 104.9200, 1_010_000L));
        tree.addPoint(new Location2(11.5510, 104.9200, 1_020_000L));
        // older than the newest fix: ignored
        tree.addPoint(new Location2(11.5520, 104.9200, 1_015_000L));

        // Three, not four, shows the stale fix was dropped.
        assertEquals(3, recorder.added.size());
        Location2 last = recorder.added.get(2);
        assertEquals(11.5510, last.latitude, 1e-9);
        // 0.0005 degrees of latitude is about 55.6 m, and over 10 s that gives about 5.5 m/s.
        assertEquals(5.5, last.speed, 0.1);
        // heading north
        assertEquals(0.0, last.bearing, 1.0);
    }
}
