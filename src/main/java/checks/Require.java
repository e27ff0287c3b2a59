package checks;

import app.inject.NullChecks;

/** The null check of injected values, under the name the card and trip presenters call. */
public final class Require {
    private Require() {
    }

    public static <T> T nonNull(T value) {
        return NullChecks.checkNotNull(value);
    }
}
