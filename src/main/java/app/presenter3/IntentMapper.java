/*
 * RxJava mapping function that turns an event into an intent through IntentBinder.toIntent, with
 * kind deciding how the payload is taken from the event.
 */
package app.presenter3;

import app.geo.util.Pair2;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class IntentMapper implements Function {
    public final AbstractPresenter.IntentBinder binder;
    public final Enum intentType;
    public final int kind;

    public IntentMapper(AbstractPresenter.IntentBinder binder, Enum intentType, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.intentType = intentType;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 expects a Pair2 and discards it, giving a null payload. Every other kind expects
        // an Optional and passes its content, or null when it is empty; a null Optional throws.
        switch (this.kind) {
            case 0: {
                Pair2 pair = (Pair2) value;

                return binder.toIntent(intentType, null);
            }
            case 1: {
                Optional optional = (Optional) value;
                return binder.toIntent(this.intentType, optional.orElse(null));
            }
            case 2: {
                Optional optional = (Optional) value;

                return binder.toIntent(this.intentType, optional.orElse(null));
            }
            default: {
                Optional option = (Optional) value;

                return binder.toIntent(this.intentType, option.orElse(null));
            }
        }
    }
}
