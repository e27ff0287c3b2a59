package settings;

import app.matching.ResultRepository;
import io.reactivex.rxjava3.functions.Function;

/**
 * Encrypts a card's CVV for a payment behind a kind: 20 takes the card's public key (Base64 text,
 * as the card data gives it) and gives the CVV encrypted with it by the repository's crypto
 * helper, so the CVV never leaves the device in plain text.
 */
public final class CvvFunction implements Function<Object, Object> {
    public final int kind;
    public final ResultRepository repository;
    public final String cvv;

    public CvvFunction(int kind, ResultRepository repository, String cvv) {
        this.kind = kind;
        this.repository = repository;
        this.cvv = cvv;
    }

    @Override
    public Object apply(Object publicKey) {
        if (kind != 20) {
            throw new IllegalStateException("CvvFunction kind " + kind + " is not known");
        }
        return repository.preferences.encrypt(cvv, (String) publicKey);
    }
}
