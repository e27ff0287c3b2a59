package intents;

import java.util.function.BiFunction;

import events.TopUpEvent;

/**
 * Builds the top-up chooser's events for its IntentBinder, by kind. Kind 9: the event of the given
 * kind with the payload (null for EXIT, the picked method for SELECT_TOP_UP_METHOD).
 */
public final class TopUpIntentFactory<TKind, TIntent> implements BiFunction<TKind, Object, TIntent> {
    public final int kind;

    public TopUpIntentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TIntent apply(TKind type, Object payload) {
        if (kind != 9) {
            throw new IllegalStateException("TopUpIntentFactory kind " + kind + " is not known");
        }
        return (TIntent) new TopUpEvent((TopUpEvent.Kind) type, payload);
    }
}
