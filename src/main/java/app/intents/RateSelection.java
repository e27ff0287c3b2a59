package app.intents;

import app.mvp.Intent2;

/**
 * An intent of a screen whose kinds are an {@link Input} enum, with its payload; app.form.PairFactory
 * builds it from a kind and a payload.
 */
public final class RateSelection extends Intent2<RateSelection.Input> {

    /** The kinds of this intent; no screen declares any yet. */
    public enum Input {
    }

    public RateSelection(Input input, Object payload) {
        super(input, payload);
    }
}
