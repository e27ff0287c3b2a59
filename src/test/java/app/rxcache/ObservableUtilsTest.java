/*
 * Checks that the blocking helpers read only a value the source already holds, without waiting for
 * later emissions.
 */
package app.rxcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ObservableUtilsTest {

    @Test
    public void firstValueIsOnlyWhatIsAlreadyThere() {
        BehaviorSubject<String> current = BehaviorSubject.createDefault("a");
        current.onNext("b");
        // The behavior subject's latest value, "b", has replaced the default "a".
        assertEquals("b", ObservableUtils.blockingGetOrThrow(current));
        // The subscription is dropped at once: nothing emitted later is seen.
        assertEquals(false, current.hasObservers());

        // A publish subject holds nothing, so blockingGetFirst gives null while blockingGetOrThrow
        // throws instead.
        assertNull(ObservableUtils.blockingGetFirst(PublishSubject.<String>create()));
        try {
            ObservableUtils.blockingGetOrThrow(PublishSubject.<String>create());
            throw new AssertionError("expected NoSuchElementException");
        } catch (NoSuchElementException expected) {
            // nothing emitted yet
        }
    }
}
