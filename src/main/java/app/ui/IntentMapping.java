package app.ui;

import app.intents.DetailIntent;

import java.util.function.BiFunction;

/**
 * Builds a screen's intent from the intent type and payload an IntentBinder hands it; the kind
 * picks the screen: 7 is the feedback detail screen (DetailIntent).
 */
public final class IntentMapping implements BiFunction<Enum<?>, Object, Object> {
    public final int kind;

    public IntentMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Enum<?> type, Object payload) {
        if (kind == 7) {
            return new DetailIntent((DetailIntent.Type) type, payload);
        }
        throw new IllegalStateException("No intent of kind " + kind);
    }
}
