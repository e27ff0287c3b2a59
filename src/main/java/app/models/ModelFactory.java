package app.models;

import app.intents.FormIntent;

import java.util.function.BiFunction;

/**
 * Builds a screen's intent from its type and payload, for the presenters' intent binders (like
 * controllers.IntentFactory); the kind picks the screen: 7 the personal data form
 * (app.form.PersonalDataPresenter). The type must be of the chosen intent's enum, or the cast
 * throws ClassCastException.
 */
public final class ModelFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        if (kind == 7) {
            return new FormIntent((FormIntent.Kind) type, payload);
        }
        throw new IllegalArgumentException("No intent for kind " + kind);
    }
}
