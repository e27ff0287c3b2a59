package app.api2;

import app.api.Bounds;
import app.api.Money;
import app.api.ToStringHelper;
import app.billing.PaymentMethod;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.wallet.Track;
import app.wallet.WalletAccount;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The passenger's wallets as the server sends them, after the login's data and after each change
 * of a balance: each wallet's id, its balance in each of its currencies, the methods it may be
 * topped up by, the most a top-up may reach in each currency and its payment sources (the
 * accounts a top-up by a method in a currency is paid from). The session hands them to its wallet store (app.repository.SessionWallets): the
 * wallets (app.wallet.Track) and their top-up accounts (app.wallet.WalletAccount).
 * No file names this message: an unused id was chosen for it (1340).
 */
public final class WalletList extends NestedPart {
    public static final int ID = 1340;

    public ArrayList<Entry> wallets;

    /** One wallet. */
    public static final class Entry extends NestedPart {
        public Bounds id;
        public ArrayList<Money> balances;
        /** The top-up methods, by their ordinal in app.billing.PaymentMethod. */
        public ArrayList<Integer> methods;
        public ArrayList<Money> limits;
        public ArrayList<Source> sources;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2:
                    id = (Bounds) r.readMessage(context);
                    return true;
                case 3:
                    balances = add(balances, (Money) r.readMessage(context));
                    return true;
                case 4:
                    methods = add(methods, r.readEnum());
                    return true;
                case 5:
                    limits = add(limits, (Money) r.readMessage(context));
                    return true;
                case 6:
                    sources = add(sources, readPart(r, context, new Source()));
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Entry.class, cls);
            if (id != null) {
                w.writeMessage(2, field, null, id);
            }
            writeAll(w, 3, field, balances);
            if (methods != null) {
                for (Integer method : methods) {
                    w.writeEnum(4, method);
                }
            }
            writeAll(w, 5, field, limits);
            writeAll(w, 6, field, sources);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Entry{");
            ToStringHelper h = new ToStringHelper(p, settings);
            h.field(id, 2, "id");
            h.field(balances, 3, "balances");
            h.field(methods, 4, "methods");
            h.field(limits, 5, "limits");
            h.field(sources, 6, "sources");
            p.append("}");
        }

        /** The wallet as the wallet store keeps it: its id and its balances. */
        public Track toTrack() {
            Track track = new Track(id, balances != null ? new ArrayList<>(balances) : new ArrayList<>());
            for (Money balance : track.amounts) {
                track.balances.put(balance.currency, balance);
            }
            return track;
        }

        /** The wallet's top-up account: its methods and its limits. */
        public WalletAccount toAccount(WalletAccount.PaymentService service) {
            WalletAccount account = new WalletAccount(id, service);
            if (methods != null) {
                for (Integer method : methods) {
                    PaymentMethod known = methodOf(method);
                    if (known != null) {
                        account.topUpMethods.add(known);
                    }
                }
            }
            if (limits != null) {
                for (Money limit : limits) {
                    account.topUpLimits.put(limit.currency, limit);
                }
            }
            if (sources != null) {
                for (Source source : sources) {
                    if (methodOf(source.method) == null) {
                        continue;
                    }
                    account.sources.computeIfAbsent(new app.geo.util.Pair2<>(methodOf(source.method),
                            new app.billing.PaymentChannel(source.currency.name())), key -> new ArrayList<>()).add(source.id);
                }
            }
            return account;
        }
    }

    /**
     * A payment source of a wallet: the account (its id) that pays top-ups by the method in the
     * currency, with the account's name as the top-up screen shows it and the least one top-up
     * from it may bring (both optional).
     */
    public static final class Source extends NestedPart {
        /** The method, by its ordinal in app.billing.PaymentMethod. */
        public int method;
        public app.api.Currency currency;
        public Bounds id;
        public String account;
        public Money minimum;

        /** The source's details as the top-up screen reads them (the alert source's cache: app.data.PaymentMethodInfo). */
        public app.data.PaymentMethodInfo details() {
            return new app.data.PaymentMethodInfo(id, minimum == null ? null : new payment.PriceLimit(minimum.amount, minimum.currency), account);
        }

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2:
                    method = r.readEnum();
                    return true;
                case 3:
                    currency = app.api.Currency.fromCode(r.readEnum());
                    return true;
                case 4:
                    id = (Bounds) r.readMessage(context);
                    return true;
                case 5:
                    account = r.readString();
                    return true;
                case 6:
                    minimum = (Money) r.readMessage(context);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Source.class, cls);
            w.writeEnum(2, method);
            w.writeEnum(3, currency.code);
            w.writeMessage(4, field, null, id);
            if (account != null) {
                w.writeString(5, account);
            }
            if (minimum != null) {
                w.writeMessage(6, field, null, minimum);
            }
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Source{");
            ToStringHelper h = new ToStringHelper(p, settings);
            h.field(method, 2, "method");
            h.field(currency, 3, "currency");
            h.field(id, 4, "id");
            h.field(account, 5, "account");
            h.field(minimum, 6, "minimum");
            p.append("}");
        }
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            wallets = add(wallets, readPart(r, context, new Entry()));
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(WalletList.class, cls);
        w.writeInt(1, ID);
        writeAll(w, 2, field, wallets);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("WalletList{");
        new ToStringHelper(p, settings).field(wallets, 2, "wallets");
        p.append("}");
    }

    /** The wallets, in the order sent. */
    public List<Track> tracks() {
        List<Track> tracks = new ArrayList<>();
        if (wallets != null) {
            for (Entry entry : wallets) {
                tracks.add(entry.toTrack());
            }
        }
        return tracks;
    }

    /** The details of the wallets' Pix accounts, as the top-up screen reads them. */
    public List<app.data.PaymentMethodInfo> pixAccounts() {
        List<app.data.PaymentMethodInfo> accounts = new ArrayList<>();
        for (Entry entry : wallets != null ? wallets : new ArrayList<Entry>()) {
            for (Source source : entry.sources != null ? entry.sources : new ArrayList<Source>()) {
                if (methodOf(source.method) == PaymentMethod.BY_PIX) {
                    accounts.add(source.details());
                }
            }
        }
        return accounts;
    }

    /**
     * The details of the wallets' MTN accounts, as the top-up screen reads them (the schedule
     * source's cache): only those whose linked account the server sent; an MTN source without one
     * has no details yet.
     */
    public List<data.DataRequest> mtnAccounts() {
        List<data.DataRequest> accounts = new ArrayList<>();
        for (Entry entry : wallets != null ? wallets : new ArrayList<Entry>()) {
            for (Source source : entry.sources != null ? entry.sources : new ArrayList<Source>()) {
                if (methodOf(source.method) == PaymentMethod.BY_MTN && source.account != null) {
                    app.data.PaymentMethodInfo details = source.details();
                    data.DataRequest account = new data.DataRequest();
                    account.key = details.bounds;
                    account.value = details.value;
                    account.account = details.account;
                    accounts.add(account);
                }
            }
        }
        return accounts;
    }

    /** The wallets' top-up accounts, each paying through the service. */
    public List<WalletAccount> accounts(WalletAccount.PaymentService service) {
        List<WalletAccount> accounts = new ArrayList<>();
        if (wallets != null) {
            for (Entry entry : wallets) {
                accounts.add(entry.toAccount(service));
            }
        }
        return accounts;
    }

    /** The method with the ordinal, or null when this client does not know it. */
    private static PaymentMethod methodOf(int method) {
        PaymentMethod[] values = PaymentMethod.values();
        return method >= 0 && method < values.length ? values[method] : null;
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new WalletList();
        }
    }
}
