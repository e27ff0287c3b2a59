package app.presenter3;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a stream value into an intent of one type with the value itself as payload.
 */
public final class ValueIntentMapper implements Function {
    public final AbstractPresenter.IntentBinder binder;
    public final Enum intentType;
    public final int kind;

    public ValueIntentMapper(AbstractPresenter.IntentBinder binder, Enum intentType, int kind) {
        this.binder = binder;
        this.intentType = intentType;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return binder.toIntent(intentType, value);
    }
}
