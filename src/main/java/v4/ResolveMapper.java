package v4;

import app.payment.AddressSearchPresenter;
import domain.Address;
import io.reactivex.rxjava3.functions.Function;
import places.Suggestion;

/**
 * Maps the address a picked suggestion resolved to, by kind: 16 (the address search) hands on the
 * address; anything else than an address fails, naming the suggestion's place.
 */
public final class ResolveMapper implements Function<Object, Object> {
    public final int kind;
    public final AddressSearchPresenter presenter;
    public final Suggestion suggestion;

    public ResolveMapper(int kind, AddressSearchPresenter presenter, Suggestion suggestion) {
        this.kind = kind;
        this.presenter = presenter;
        this.suggestion = suggestion;
    }

    @Override
    public Object apply(Object resolved) {
        if (kind != 16) {
            throw new IllegalStateException("ResolveMapper kind " + kind + " is not known");
        }
        if (!(resolved instanceof Address)) {
            throw new IllegalStateException("No address for " + suggestion.place);
        }
        return resolved;
    }
}
