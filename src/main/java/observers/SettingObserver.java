package observers;

import app.di.Language;
import app.payment.PreorderTimePresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a changed device setting to a screen behind a kind: 4 is the preorder time screen, which
 * moves its chosen time when the time zone changes.
 */
public final class SettingObserver implements Consumer<Object> {
    public final int kind;
    public final Object presenter;

    public SettingObserver(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object change) {
        if (kind != 4) {
            throw new IllegalStateException("SettingObserver kind " + kind + " is not known");
        }
        ((PreorderTimePresenter) presenter).onSettingChanged((Language.ChangeType) change);
    }
}
