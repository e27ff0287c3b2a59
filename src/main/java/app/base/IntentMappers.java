package app.base;

import app.intents.ScreenIntent;

import java.util.function.BiFunction;

/**
 * The intent factories of the presenters' intent binders: each builds, by kind, the intent of one
 * screen from its type and payload. Kind 10: the company and account list
 * (app.routes.screen.RouteScreenPresenter) builds an app.intents.ScreenIntent.
 */
public final class IntentMappers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public IntentMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 10:
                return new ScreenIntent((ScreenIntent.Type) type, payload);
            default:
                throw new IllegalStateException("Unknown intent mapper kind " + kind);
        }
    }
}
