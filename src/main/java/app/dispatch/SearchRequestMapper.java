package app.dispatch;

import app.mvp.Intent2;
import app.suggest.HintItem;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a search screen's "hint picked" intent into what is resolved next, by kind. Kind 7 (the
 * address screen, app.payment.AddressPresenter): the hint the intent carries.
 */
public final class SearchRequestMapper implements Function<Object, Object> {
    public final int kind;
    public final Object presenter;

    public SearchRequestMapper(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return (HintItem) ((Intent2) value).payload;
        }
    }
}
