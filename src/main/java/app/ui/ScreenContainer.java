package app.ui;

import java.util.ArrayDeque;

/**
 * Holds a flow's screens in a back stack: the screen in front is the top one
 * (app.comms.ObjectFactory kind 1 reads the value of a ValueScreen there).
 */
public final class ScreenContainer {
    /** The screens from the first opened to the one in front. */
    public static final class BackStack {
        private final ArrayDeque<Object> screens = new ArrayDeque<>();

        public void push(Object screen) {
            screens.addLast(screen);
        }

        /** The screen in front; null when none is open. */
        public Object top() {
            return screens.peekLast();
        }
    }

    public final BackStack backStack = new BackStack();
}
