package backend;

/* Stand-in for the taxi backend's wallets (see TaxiBackend): each account's wallet and its
   transactions (the app's model.PaymentTransaction), kept in memory for as long as the stand-in
   runs. The server sends a wallet's transactions as an app.api2.ZoneResult, and the account's
   wallets with their balances and top-up methods as an app.api2.WalletList. */
import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.api.WalletTopUpRequest;
import app.api2.PaymentType;
import app.api2.ZoneResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import model.PaymentTransaction;

/** One wallet per account, made on first use, in one currency. */
public final class Wallets {
    /** An account's wallet: its id and its transactions, oldest first. */
    public static final class Wallet {
        public final Bounds id = new Bounds(UUID.randomUUID());
        public final Currency currency;
        public final List<PaymentTransaction> transactions = new ArrayList<>();
        /** How it may be topped up (by card, unless a test says otherwise). */
        public final List<app.billing.PaymentMethod> methods = new ArrayList<>(List.of(app.billing.PaymentMethod.BY_CARD));
        /** The most one top-up may bring, in minor units. */
        public long topUpLimit = 50000L;
        /** The least one top-up from a linked account may bring, in minor units. */
        public long topUpMinimum = 1000L;
        /** The passenger's accounts that pay its top-ups, by method (none unless a test links one). */
        public final java.util.Map<app.billing.PaymentMethod, Bounds> sources = new java.util.LinkedHashMap<>();
        /** The phones linked to its MTN sources, by source: an MTN source without one has no details yet. */
        public final Map<Bounds, String> mtnPhones = new HashMap<>();

        public Wallet(Currency currency) {
            this.currency = currency;
        }
    }

    /** The currency of the wallets: the one region's. */
    public final Currency currency;
    private final Map<BackendState.Account, Wallet> byAccount = new HashMap<>();

    public Wallets(Currency currency) {
        this.currency = currency;
    }

    /** The account's wallet. */
    public synchronized Wallet of(BackendState.Account account) {
        return byAccount.computeIfAbsent(account, a -> new Wallet(currency));
    }

    /** The holders of the passengers' Pix accounts, by account (app.api2.PixHolderRequest). */
    public final Map<Bounds, app.api2.PixHolderRequest> pixHolders = new HashMap<>();

    /**
     * A Pix account's holder (the documents form): kept, and the account enabled, when the account
     * is the passenger's own Pix source and no other Pix account's holder has the same document;
     * refused (not enabled) otherwise.
     */
    public synchronized app.api2.PixHolderResponse holder(BackendState.Account account, app.api2.PixHolderRequest holder) {
        boolean own = holder.account != null && holder.account.equals(of(account).sources.get(app.billing.PaymentMethod.BY_PIX));
        boolean taken = pixHolders.entrySet().stream().anyMatch(e -> !e.getKey().equals(holder.account)
                && e.getValue().document.equals(holder.document));
        app.api2.PixHolderResponse response = new app.api2.PixHolderResponse();
        response.enabled = own && !taken;
        if (response.enabled) {
            pixHolders.put(holder.account, holder);
        }
        return response;
    }

    /**
     * The MTN account form's answers for one of the account's sources (opened with the gateway's
     * private key, Cards.open): a signed answer for the wallet's MTN source links its phone to it,
     * and the answer names the fields taken; another source, or answers that don't open, take none.
     */
    public synchronized app.api2.ContactAnswersResponse link(BackendState.Account account, Cards gateway, app.api2.ContactAnswersRequest answers) {
        app.api2.ContactAnswersResponse response = new app.api2.ContactAnswersResponse();
        response.fields = new ArrayList<>();
        Wallet wallet = of(account);
        if (answers.account == null || !answers.account.equals(wallet.sources.get(app.billing.PaymentMethod.BY_MTN))
                || answers.signature == null || gateway.open(answers.signature) == null || answers.answers == null) {
            return response;
        }
        for (app.model.EncryptedAnswer answer : answers.answers) {
            String text = gateway.open(answer.value);
            if (answer.field != null && text != null) {
                response.fields.add(answer.field);
                if (answer.field == data.ContactField.PHONE_NUMBER) {
                    wallet.mtnPhones.put(answers.account, text);
                }
            }
        }
        return response;
    }

    /** Adds a transaction of amount (minor units) to the account's wallet: a credit or a debit, paid by payer. */
    public synchronized PaymentTransaction add(BackendState.Account account, long amount, PaymentType type, Bounds payer) {
        PaymentTransaction transaction = new PaymentTransaction();
        transaction.amount = amount;
        transaction.currency = currency;
        transaction.paymentType = type;
        transaction.payer = payer;
        transaction.timestamp = System.currentTimeMillis();
        of(account).transactions.add(transaction);
        return transaction;
    }

    /** The balance of the account's wallet: its credits less its debits. */
    public synchronized Money balance(BackendState.Account account) {
        long sum = 0;
        for (PaymentTransaction transaction : of(account).transactions) {
            sum += transaction.paymentType == PaymentType.CREDIT ? transaction.amount : -transaction.amount;
        }
        return new Money(sum, currency);
    }

    /** The account's wallets (its one wallet) as the server sends them: balance, top-up methods and limit. */
    public synchronized app.api2.WalletList list(BackendState.Account account) {
        Wallet wallet = of(account);
        app.api2.WalletList.Entry entry = new app.api2.WalletList.Entry();
        entry.id = wallet.id;
        entry.balances = new ArrayList<>(List.of(balance(account)));
        entry.methods = new ArrayList<>();
        for (app.billing.PaymentMethod method : wallet.methods) {
            entry.methods.add(method.ordinal());
        }
        entry.limits = new ArrayList<>(List.of(new Money(wallet.topUpLimit, currency)));
        entry.sources = new ArrayList<>();
        for (java.util.Map.Entry<app.billing.PaymentMethod, Bounds> linked : wallet.sources.entrySet()) {
            app.api2.WalletList.Source source = new app.api2.WalletList.Source();
            source.method = linked.getKey().ordinal();
            source.currency = currency;
            source.id = linked.getValue();
            source.account = linked.getKey() == app.billing.PaymentMethod.BY_MTN ? wallet.mtnPhones.get(source.id) : account.user.phone;
            source.minimum = new Money(wallet.topUpMinimum, currency);
            entry.sources.add(source);
        }
        app.api2.WalletList list = new app.api2.WalletList();
        list.wallets = new ArrayList<>(List.of(entry));
        return list;
    }

    /** The transactions of the account's wallet with the id; null when the account has no such wallet. */
    public synchronized ZoneResult transactions(BackendState.Account account, Bounds walletId) {
        if (account == null || walletId == null || !walletId.equals(of(account).id)) {
            return null;
        }
        ZoneResult result = new ZoneResult();
        result.bounds = walletId;
        result.items = new ArrayList<>(of(account).transactions);
        return result;
    }

    /**
     * A top-up of the account's wallet from the card: a positive amount in the wallet's currency
     * is credited to it; the wallet's transactions then, or null when the top-up is refused.
     */
    public synchronized ZoneResult topUp(BackendState.Account account, WalletTopUpRequest request) {
        Money money = request.money;
        if (account == null || !request.walletId.equals(of(account).id) || money.amount == null
                || money.amount <= 0 || money.currency != currency) {
            return null;
        }
        add(account, money.amount, PaymentType.CREDIT, request.cardId);
        return transactions(account, request.walletId);
    }
}
