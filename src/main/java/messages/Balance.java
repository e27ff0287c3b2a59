package messages;

import java.util.Optional;

/** A wallet's balance as the server reports it: an amount in major units and its currency code, each possibly absent. */
public final class Balance {
    public Optional<Double> amount = Optional.empty();
    public Optional<String> currency = Optional.empty();

    public Balance() {
    }

    public Balance(Double amount, String currency) {
        this.amount = Optional.ofNullable(amount);
        this.currency = Optional.ofNullable(currency);
    }
}
