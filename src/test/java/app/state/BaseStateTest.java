package app.state;

import static org.junit.Assert.assertEquals;

import app.dispatch2.PresenterOptions;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class BaseStateTest {

    /** Names a count as EMPTY or SET, the way the order states name their values. */
    static final class CountState extends BaseState<Integer> {
        CountState(PresenterOptions store) {
            super(store);
        }

        @Override
        public String stateName(Integer value) {
            return value == 0 ? "EMPTY" : "SET";
        }
    }

    @Test
    public void equalValuesAndUnchangedNamesAreNotPublishedAgain() {
        PresenterOptions store = new PresenterOptions();
        CountState state = new CountState(store);
        TestObserver<Integer> values = state.observeValue().test();
        TestObserver<Set<String>> names = state.observeStateNames().test();
        TestObserver<Object> refreshes = store.refreshes.test();

        state.updateState(0);
        state.updateState(0);
        state.updateState(2);
        state.updateState(3);

        values.assertValues(0, 2, 3);
        names.assertValues(Collections.singleton("EMPTY"), Collections.singleton("SET"));
        // Every update ends a batch on the shared store, emitted or not.
        assertEquals(4, refreshes.values().size());
    }
}
