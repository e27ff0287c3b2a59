package session;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a session value behind a kind: 12 is the session's text that the settings screen follows
 * (app.payment.MenuPresenter: its UPDATE_AVAILABLE row is listed while it is present): present when
 * it has text, empty otherwise.
 */
public final class SessionMapper implements Function<Object, Object> {
    public final int kind;

    public SessionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("SessionMapper kind " + kind + " is not known");
        }
        String text = (String) value;
        return text == null || text.trim().isEmpty() ? Optional.empty() : Optional.of(text.trim());
    }
}
