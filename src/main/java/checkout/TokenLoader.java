package checkout;

import io.reactivex.rxjava3.core.Single;

/** Loads the payment tokens a checkout looks its key up in. */
public final class TokenLoader {
    /** The tokens, fetched from the server. */
    public interface Tokens {
        Single<?> fetch();
    }

    public final Tokens tokens;

    public TokenLoader(Tokens tokens) {
        this.tokens = tokens;
    }
}
