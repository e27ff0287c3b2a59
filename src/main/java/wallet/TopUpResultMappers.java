package wallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Results of the wallet top-up, picked by kind. 0: the service's answer becomes the top-up's
 * Result, with the method it went through.
 */
public final class TopUpResultMappers implements Function<Object, MaybeSource<Object>> {
    public final TopUpPresenter presenter;
    public final TopUpPresenter.Method method;
    public final int kind;

    public TopUpResultMappers(TopUpPresenter presenter, TopUpPresenter.Method method, int kind) {
        this.presenter = presenter;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object answer) {
        if (kind != 0) {
            throw new IllegalStateException("TopUpResultMappers kind " + kind + " is not a result");
        }
        return Maybe.just(new TopUpPresenter.Result(method, answer));
    }
}
