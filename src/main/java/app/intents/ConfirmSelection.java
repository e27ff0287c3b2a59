package app.intents;

import app.mvp.Intent2;

/**
 * An intent of a screen whose kinds are an {@link Input} enum, with its payload; app.form.PairFactory
 * builds it from a kind and a payload.
 */
public final class ConfirmSelection extends Intent2<ConfirmSelection.Input> {

    /** The kinds of this intent; no screen declares any yet. */
    public enum Input {
    }

    public ConfirmSelection(Input input, Object payload) {
        super(input, payload);
    }
}
