package app.options;

import app.mvp.Intent2;

/** What an options screen is told: an option's new value, and a value picked in a dialog. */
public final class OptionIntents {
    private OptionIntents() {
    }

    /** The option (the intent's type) takes the value (its payload). */
    public static final class Update extends Intent2<OptionsState.Key> {
        public Update(OptionsState.Key key, Object value) {
            super(key, value);
        }
    }

    /** A value the user picked in an option's dialog. */
    public static final class Selection {
        public final Object value;

        public Selection(Object value) {
            this.value = value;
        }
    }
}
