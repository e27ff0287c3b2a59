package base;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a value for a presenter behind a kind: 3 is the side menu's promo code (an Optional from
 * the session) to the text it shares: the code, or "" when the passenger has none.
 */
public final class PresenterFunction implements Function<Object, Object> {
    public final int kind;
    public final Object presenter;

    public PresenterFunction(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("PresenterFunction kind " + kind + " is not known");
        }
        return ((Optional<?>) value).map(String::valueOf).orElse("");
    }
}
