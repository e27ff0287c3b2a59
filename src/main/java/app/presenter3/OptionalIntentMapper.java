package app.presenter3;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Kinds 0 and 1 take an Optional, whose content, or null when empty, becomes the intent payload;
 * kind 2 takes a timed value (io.reactivex.rxjava3.schedulers.Timed), whose value does.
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
                // Kind 2 takes the pre-order time screen's picks as they come timed
                // (screen.ScreenPresenter's timeInterval): the picked time is the payload.
                Optional option = Optional.ofNullable(((io.reactivex.rxjava3.schedulers.Timed) value).value());

                return binder.toIntent(this.intentType, option.orElse(null));
            }
        }
    }
}
