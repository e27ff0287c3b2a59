package app.mappers;

import app.account.AccountRepository;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a settings item into the work that stores it, by kind: 20 saves the account item under
 * the id (presenter.SettingsPresenter's save intent, one save for each item).
 */
public final class SwitchMapper implements Function<Object, CompletableSource> {
    public final int kind;
    public final Object target;

    public SwitchMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CompletableSource apply(Object value) {
        switch (kind) {
            case 20:
                return ((AccountRepository) target).save((String) value);
            default:
                throw new IllegalStateException("SwitchMapper kind " + kind + " is not known");
        }
    }
}
