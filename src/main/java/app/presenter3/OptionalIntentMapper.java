package app.presenter3;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Every kind behaves the same: the value must be an Optional, and its content, or null when empty,
 * becomes the intent payload.
 */
public final class OptionalIntentMapper implements Function {
    public final AbstractPresenter.IntentBinder binder;
    public final Enum intentType;
    public final int kind;

    public OptionalIntentMapper(AbstractPresenter.IntentBinder binder, Enum intentType, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.intentType = intentType;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) value;
                return binder.toIntent(this.intentType, optional.orElse(null));
            }
            case 1: {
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
