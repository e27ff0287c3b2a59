package observers;

import app.payment.MenuPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a session value into a presenter behind a kind: 3 is the side menu's selected item (the
 * id the session marks as selected; null or "" when none is).
 */
public final class SessionConsumer implements Consumer<Object> {
    public final int kind;
    public final Object presenter;

    public SessionConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("SessionConsumer kind " + kind + " is not known");
        }
        String id = value == null ? null : String.valueOf(value);
        ((MenuPresenter) presenter).selectedItemId = id == null || id.isEmpty() ? null : id;
    }
}
