package controllers;

import app.actions.HomeAction;
import java.util.function.BiFunction;

import intents.TopicsIntent;

import zl.AddressEditEvent;

/**
 * Builds a screen's intent from its type and payload, for the presenters' intent binders; the
 * kind picks the screen: 1 the main screen, 5 the feedback topics, 8 the image viewer, 29 the address edit screen. The type must be of
 * the chosen intent's enum, or the cast throws ClassCastException.
 */
public final class IntentFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public IntentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 1:
                return new HomeAction((HomeAction.Type) type, payload);
            case 5:
                return new TopicsIntent((TopicsIntent.Type) type, payload);
            case 8:
                return new app.intents.ViewIntent((app.intents.ViewIntent.Type) type, payload);
            case 29:
                return new AddressEditEvent((AddressEditEvent.Type) type, payload);
            default:
                throw new IllegalArgumentException("No intent for kind " + kind);
        }
    }
}
