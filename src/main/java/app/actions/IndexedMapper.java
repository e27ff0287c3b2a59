package app.actions;

import app.form.SaveFormState;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a screen does when its work fails, by kind: 24 the settings screen's save failed: the
 * error is logged, saving is allowed again so the user can retry, and the save ends there.
 */
public final class IndexedMapper implements Function<Throwable, CompletableSource> {
    public final int kind;
    public final Object target;

    public IndexedMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CompletableSource apply(Throwable error) {
        switch (kind) {
            case 24: {
                PaymentScreen<?, ?, ?> screen = (PaymentScreen<?, ?, ?>) target;
                screen.logger.error(error);
                screen.setViewState(SaveFormState.Key.ENABLE_SAVE, Boolean.TRUE);
                return Completable.complete();
            }
            default:
                throw new IllegalStateException("IndexedMapper kind " + kind + " is not known");
        }
    }
}
