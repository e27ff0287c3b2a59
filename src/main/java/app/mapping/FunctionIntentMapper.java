package app.mapping;

import app.presenter3.AbstractPresenter;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a stream value into an intent of one type whose payload is the value passed through the
 * given function (e.g. a clicked row to its item).
 */
public final class FunctionIntentMapper implements Function<Object, Object> {
    public final AbstractPresenter.IntentBinder binder;
    public final Enum intentType;
    public final java.util.function.Function mapper;
    public final int kind;

    public FunctionIntentMapper(AbstractPresenter.IntentBinder binder, Enum intentType, java.util.function.Function mapper, int kind) {
        this.binder = binder;
        this.intentType = intentType;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return binder.toIntent(intentType, mapper.apply(value));
    }
}
