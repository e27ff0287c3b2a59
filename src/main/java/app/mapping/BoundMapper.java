package app.mapping;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import app.api.Bounds;
import app.api.Currency;
import app.navigation.PaymentMethodsLoader;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping bound to an account and a currency, by kind. 9 (TopUpPresenter): the payment methods'
 * wallet accounts to the bound account's top-up limit in the currency, empty when the account is
 * not among them or has no limit in that currency.
 */
public final class BoundMapper implements Function {
    public final PaymentMethodsLoader loader;
    public final Bounds accountId;
    public final Currency currency;
    public final int kind;

    public BoundMapper(PaymentMethodsLoader loader, Bounds accountId, Currency currency, int kind) {
        this.loader = loader;
        this.accountId = accountId;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 9) {
            throw new IllegalArgumentException("BoundMapper kind " + kind);
        }
        for (WalletAccount account : (Collection<WalletAccount>) value) {
            if (account != null && Objects.equals(account.id, accountId)) {
                return Optional.ofNullable(account.topUpLimits.get(currency));
            }
        }
        return Optional.empty();
    }
}
