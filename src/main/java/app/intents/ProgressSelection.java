package app.intents;

import app.mvp.Intent2;

/**
 * An intent of a screen whose kinds are an {@link Input} enum, with its payload; app.form.PairFactory
 * builds it from a kind and a payload.
 */
public final class ProgressSelection extends Intent2<ProgressSelection.Input> {

    /** The kinds of this intent; no screen declares any yet. */
    public enum Input {
    }

    public ProgressSelection(Input input, Object payload) {
        super(input, payload);
    }
}
