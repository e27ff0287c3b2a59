package session;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's scope: the time its screens are in front (SessionProcessor.setVisible). A
 * listener registers with three actions (LaunchFlow.handleIntent hands the flow's pending action
 * for each, which may be null): one run when the scope is entered, one on each change, one when it
 * is left. The listener itself is told of each change.
 */
public final class Scope {
    public interface Listener {
        void onScopeChanged(boolean active);
    }

    public static final class Registration {
        public final Listener listener;
        public final Runnable onEnter;
        public final Runnable onChange;
        public final Runnable onExit;

        public Registration(Listener listener, Runnable onEnter, Runnable onChange, Runnable onExit) {
            this.listener = listener;
            this.onEnter = onEnter;
            this.onChange = onChange;
            this.onExit = onExit;
        }
    }

    public final List<Registration> registrations = new ArrayList<>();
    public boolean active;

    public void register(Listener listener, Runnable onEnter, Runnable onChange, Runnable onExit) {
        registrations.add(new Registration(listener, onEnter, onChange, onExit));
    }

    /** Enters or leaves the scope; each registration hears of it once per change. */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener != null) {
                registration.listener.onScopeChanged(active);
            }
            run(active ? registration.onEnter : registration.onExit);
            run(registration.onChange);
        }
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
