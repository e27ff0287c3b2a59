/*
 * Builds a StepRegistry by hand from a ViewStartStep and two recording steps, and checks that
 * advance() stops at the view-start step until it is hidden. Once hidden, the registry moves past
 * hidden and completed steps, and onStart and onExit are logged only for the step that actually
 * ran.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import step.Step;
import step.StepRegistry;

/** The launch flow holds at ViewStartStep until allowLaunch hides it, then runs its open steps in order. */
public class ViewStartStepTest {
    /**
     * Shared by every Recorded step, so the assertions see the order of start and exit calls
     * across steps.
     */
    private final List<String> log = new ArrayList<>();

    private final class Recorded extends Step {
        final String name;
        boolean done;

        Recorded(String name) {
            this.name = name;
        }

        @Override
        public String getTitle() {
            return name;
        }

        @Override
        public boolean isComplete() {
            return done;
        }

        @Override
        public void onStart() {
            log.add(name + " start");
        }

        @Override
        public void onExit() {
            log.add(name + " exit");
        }
    }

    @Test
    public void flowWaitsForLaunchThenPassesHiddenAndCompletedSteps() {
        StepRegistry steps = new StepRegistry();
        ViewStartStep viewStart = new ViewStartStep();
        Recorded permissions = new Recorded("permissions");
        Recorded signIn = new Recorded("signIn");
        // Each step gets its registry before it is added, so that hide() on a step can move this
        // registry on.
        for (Step s : new Step[]{viewStart, permissions, signIn}) {
            s.registry = steps;
            steps.steps.add(s);
        }
        // Hidden before the first advance, so the flow must pass this step without starting it.
        permissions.hide();
        steps.advance();
        assertSame(viewStart, steps.current);
        // Nothing is logged yet: ViewStartStep does not record, and the steps behind it have not
        // started.
        assertEquals(0, log.size());

        // LaunchFlow.allowLaunch hides the view-start step.
        viewStart.hide();
        // Hiding the current step advances by itself, with no advance() call, and lands on signIn
        // because permissions is hidden.
        assertSame(signIn, steps.current);

        signIn.done = true;
        steps.advance();
        assertNull(steps.current);
        // The hidden permissions step never appears, and signIn exits once it is complete and
        // advance() runs out of steps.
        assertEquals(Arrays.asList("signIn start", "signIn exit"), log);
    }
}
