package filters;

import app.payment.AddressPresenter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Takes what a closed screen leaves for its opener behind a kind: 3 is the address screen
 * (AddressPresenter): the address it closed with, nothing when it was cleared.
 */
public final class ResultFilter implements Function<Object, Maybe<Object>> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object screen) {
        if (kind != 3) {
            throw new IllegalStateException("ResultFilter kind " + kind + " is not known");
        }
        Object address = ((AddressPresenter) screen).address;
        return address == null ? Maybe.empty() : Maybe.just(address);
    }
}
