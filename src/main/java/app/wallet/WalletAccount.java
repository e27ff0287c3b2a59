package app.wallet;

import java.util.ArrayList;
import java.util.List;

import app.api.Bounds;
import app.api.Money;
import app.billing.Amount;
import app.billing.PaymentMethod;
import io.reactivex.rxjava3.core.Single;

/**
 * One of the user's wallets, as its top-up methods answer (topup.MethodsResponse) names it: its
 * id, and the payment requests (top-ups) made into it through the
 * wallet service.
 */
public final class WalletAccount extends topup.MethodsResponse {
    /** The wallet service's payment call for one wallet. */
    public interface PaymentService {
        Single<Object> requestPayment(Bounds walletId, PaymentMethod method, Amount amount);
    }

    public final PaymentService service;
    /** The methods a top-up of this wallet may be paid by (WalletPaymentResolver picks among them). */
    public final List<PaymentMethod> topUpMethods = methods;

    /** The most a top-up of this wallet may reach in each currency (TopUpPresenter's maximum). */
    public final java.util.Map<app.api.Currency, Money> topUpLimits = new java.util.HashMap<>();

    /** The wallet's payment sources (cards, accounts) by method and channel (WalletPaymentResolver.fetchOptions). */
    public final java.util.Map<app.geo.util.Pair2<PaymentMethod, app.billing.PaymentChannel>, List<Bounds>> sources = new java.util.LinkedHashMap<>();

    public WalletAccount(Bounds id, PaymentService service) {
        super(0, null, new ArrayList<>(), null, true);
        this.id = id;
        this.service = service;
    }

    /**
     * The wallet's sources (cards, accounts) of the method that can pay the amount: those in the
     * amount's currency, or in any while the amount is not known yet (WalletPaymentResolver.resolveCardTopUp:
     * a card top-up goes on when one of them is a card the passenger has, else a card is asked for).
     */
    public List<Bounds> methodsFor(PaymentMethod method, Money amount) {
        List<Bounds> ids = new ArrayList<>();
        for (java.util.Map.Entry<app.geo.util.Pair2<PaymentMethod, app.billing.PaymentChannel>, List<Bounds>> entry : sources.entrySet()) {
            if (entry.getKey().first == method && (amount == null || amount.currency == null
                    || amount.currency.name().equals(entry.getKey().second.code))) {
                ids.addAll(entry.getValue());
            }
        }
        return ids;
    }

    /** Requests a payment of the amount into this wallet by the method. */
    public Single<Object> requestPayment(PaymentMethod method, Amount amount) {
        return service.requestPayment(id, method, amount);
    }
}
