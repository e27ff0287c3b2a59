package app.filters;

import app.items.WalletItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads what a settings screen works on from one of its items, by kind: 7 the id of an account
 * item (WalletItem) that presenter.SettingsPresenter saves on its save intent.
 */
public final class SwitchPredicate implements Function<Object, Object> {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 7:
                return ((WalletItem) item).id;
            default:
                throw new IllegalStateException("SwitchPredicate kind " + kind + " is not known");
        }
    }
}
