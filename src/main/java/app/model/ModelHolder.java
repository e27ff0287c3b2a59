package app.model;

import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.billing.PaymentChannel;
import app.billing.PaymentMethod;
import app.tip.Tip;
import app.wallet.WalletAccount;

/**
 * One wallet top-up or payment as the wallet screens hand it from step to step: the steps of
 * WalletPresenter2.processTransaction and TripOptionsPresenter fill it in place (account, method,
 * channel, amount) and pass the same holder on; TopUpPresenter and WalletTopUpPresenter read it
 * as their screen's arguments.
 */
public final class ModelHolder {
    /** The wallet the money comes from and the card or account it goes to. */
    public Bounds from;
    public Bounds to;
    /** Trip points of a payment made from the home screen. */
    public Bounds origin;
    public Bounds destination;
    /** The country code of the top-up (CurrencyRegionMapper maps it to and from a currency). */
    public String region;
    public Currency currency;
    public Money amount;
    public Tip tip;
    /**
     * How the wallet is topped up (the callers' TopUpMethod; the top-up screen's topUpType and the
     * steps' method and selectedType were its other names); a sole method of the account is picked
     * without asking.
     */
    public PaymentMethod topUpMethod;
    /** The wallet account, loaded when missing; walletId is its id. */
    public WalletAccount account;
    public Bounds walletId;
    /** A payment method id given by the caller; it takes precedence over the wallet lookup. */
    public Bounds paymentMethodId;
    /** The chosen channel of the method; null until one is picked. */
    public PaymentChannel selection;
    /** The account's sources by method and channel, set with the account (MethodSelectionMapper 0). */
    public PaymentOptions options;
    /** The main and the fallback payment source; with neither set, the settings decide. */
    public Bounds primary;
    public Bounds secondary;
    /**
     * The selected item the steps resolve (the trip options' payment method; the wallet that the
     * top-up's confirmation tops up, once it found it among the session's wallets by pickupBounds,
     * the id it was asked for), the top-up order's option, and the pickup area it was made for.
     */
    public Bounds bounds;
    public Bounds pickupBounds;
    public Bounds option;
    /**
     * A holder made for the cheapest method when the funds are short (ReverseMapper 26): the
     * method's name and the text of its price's currency.
     */
    public String model;
    public String label;
    /** The outcome of the last run of the steps; cleared before a new run. */
    public Object result;

    /** The account's payment sources by method and currency; the top-up screen picks its card and options here. */
    public PaymentSources track;

    /** The ids of the sources (cards, accounts) of each method in each currency. */
    public static final class PaymentSources {
        public final java.util.Map<app.geo.util.Pair2<PaymentMethod, Currency>, java.util.List<Bounds>> sources = new java.util.HashMap<>();

        /** The sources of a wallet's account, by method and the currency of their channel. */
        public static PaymentSources of(WalletAccount account) {
            PaymentSources sources = new PaymentSources();
            for (java.util.Map.Entry<app.geo.util.Pair2<PaymentMethod, PaymentChannel>, java.util.List<Bounds>> entry : account.sources.entrySet()) {
                sources.sources.put(new app.geo.util.Pair2<>(entry.getKey().first, Currency.valueOf(entry.getKey().second.code)),
                        new java.util.ArrayList<>(entry.getValue()));
            }
            return sources;
        }

        /** The first source of the method in the currency, or null when the account has none. */
        public Bounds select(PaymentMethod method, Currency currency) {
            java.util.List<Bounds> ids = sources.get(new app.geo.util.Pair2<>(method, currency));
            return ids == null || ids.isEmpty() ? null : ids.get(0);
        }

        /** All sources of the method in the region's currency (a new list, empty when none). */
        public java.util.List<Bounds> resolveCards(PaymentMethod method, String region) {
            java.util.List<Bounds> ids = sources.get(new app.geo.util.Pair2<>(method, app.currency.CurrencyRegionMapper.toCurrency(region)));
            return ids == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(ids);
        }

        /** The source of the method in the region's currency; fails when the account has none. */
        public io.reactivex.rxjava3.core.Single<Bounds> loadOptions(PaymentMethod method, String region) {
            Bounds id = select(method, app.currency.CurrencyRegionMapper.toCurrency(region));
            return id == null
                    ? io.reactivex.rxjava3.core.Single.error(new java.util.NoSuchElementException("No " + method + " source in " + region))
                    : io.reactivex.rxjava3.core.Single.just(id);
        }
    }

    /** Reads the holder's options by method (WalletStateCoordinator picks the first PIX source). */
    public final MethodLists methods = new MethodLists();

    /** The sources of a method in a holder's options, over all of its channels. */
    public static final class MethodLists {
        /** Every source of the method, channel after channel; null when the options have none. */
        public java.util.List<Bounds> listFor(PaymentMethod method, PaymentOptions options) {
            if (options == null || options.boundsByMethod == null) {
                return null;
            }
            java.util.List<Bounds> ids = new java.util.ArrayList<>();
            for (java.util.Map.Entry<app.geo.util.Pair2<PaymentMethod, PaymentChannel>, java.util.List<Bounds>> entry : options.boundsByMethod.entrySet()) {
                if (entry.getKey().first == method && entry.getValue() != null) {
                    ids.addAll(entry.getValue());
                }
            }
            return ids.isEmpty() ? null : ids;
        }
    }

    /** The payment sources of an account, grouped by method and channel. */
    public static final class PaymentOptions {
        public java.util.Map<app.geo.util.Pair2<PaymentMethod, PaymentChannel>, java.util.List<Bounds>> boundsByMethod;

        /** The sources of a wallet's account (MethodSelectionMapper 0, where the account is loaded). */
        public static PaymentOptions of(WalletAccount account) {
            PaymentOptions options = new PaymentOptions();
            options.boundsByMethod = account.sources;
            return options;
        }

        /** The sources of one method over one channel, or null when there are none. */
        public java.util.List<Bounds> find(PaymentMethod method, PaymentChannel channel) {
            return boundsByMethod == null ? null : boundsByMethod.get(new app.geo.util.Pair2<>(method, channel));
        }
    }
}
