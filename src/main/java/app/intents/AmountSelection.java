package app.intents;

import app.mvp.Intent2;

/**
 * An intent of a screen whose kinds are an {@link Input} enum, with its payload; app.form.PairFactory
 * builds it from a kind and a payload.
 */
public final class AmountSelection extends Intent2<AmountSelection.Input> {

    /** The kinds of this intent; no screen declares any yet. */
    public enum Input {
    }

    public AmountSelection(Input input, Object payload) {
        super(input, payload);
    }
}
