/*
 * Checks DemoHintScheduler on a TestScheduler, with Preferences stubbed by a dynamic proxy.
 * Scheduling the same section twice replaces the pending task, and the hint completes at exactly
 * 750 ms of virtual time. A section whose hint was already shown gets null, as does one whose list
 * is empty or whose flag is stored.
 */
package app.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import domain.Preferences;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DemoHintSchedulerTest {

    private static Preferences flagsSet(Set<String> set) {
        // Every call on the proxy answers whether its first argument, cast to String, is in the
        // set, so a stored flag is simply its name in that set.
        return (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[]{Preferences.class},
                (proxy, method, args) -> set.contains((String) args[0]));
    }

    private final List<String> items = Collections.singletonList("card");

    @Test
    public void hintFiresAfter750msOnceAndAReplacedHintIsCancelled() {
        TestScheduler scheduler = new TestScheduler();
        DemoHintScheduler hints = new DemoHintScheduler(flagsSet(Collections.emptySet()), scheduler);

        hints.scheduleDemoHint(items, DemoHintScheduler.Section.CARDS);
        // The first pending task is kept so its state can be read after the second schedule
        // replaces it.
        DemoHintScheduler.DemoHintTask first = hints.pending.get(DemoHintScheduler.Section.CARDS);
        TestObserver<Void> shown = hints.scheduleDemoHint(items, DemoHintScheduler.Section.CARDS).test();
        // 2 is the state the replaced task holds once a new hint for the same section is
        // scheduled.
        assertEquals(2, first.state);

        // At 749 ms the hint is still pending, and the next millisecond, reaching 750, completes
        // it.
        scheduler.advanceTimeBy(749, TimeUnit.MILLISECONDS);
        shown.assertNotComplete();
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        shown.assertComplete();
        // Once shown, the section gets no new hint.
        assertNull(hints.scheduleDemoHint(items, DemoHintScheduler.Section.CARDS));
    }

    @Test
    public void noHintForAnEmptyListOrAStoredFlag() {
        // Only the stops flag is stored. PLACES gets null from the empty list, and STOPS gets null
        // from the flag.
        DemoHintScheduler hints = new DemoHintScheduler(flagsSet(Collections.singleton("DEMO_SWIPE_FOR_STOPS_LIST")), new TestScheduler());

        assertNull(hints.scheduleDemoHint(Collections.emptyList(), DemoHintScheduler.Section.PLACES));
        assertNull(hints.scheduleDemoHint(items, DemoHintScheduler.Section.STOPS));
    }
}
