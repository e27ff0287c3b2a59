package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The app's settings as the server sends them after the login's data: the page where a passenger
 * signs up as a driver, if the server offers one (the side menu's "become a driver" row reads it,
 * app.dispatch2.TaskDispatcher 19). The session's client keeps it as its configuration
 * (app.walletapi.SessionWalletApi.config, an app.api2.RideOption). It also carries the region's
 * wallet settings: the wallets whose balance the app shows and the currencies it shows them in
 * (domain.RegionSettings.topUpSources and topUpEntries, which the session keeps in its
 * app.matching.MatchRepository: WalletTopUpInteractor.observeMethods gives the home screen's and
 * the side menu's balance from them).
 * No file names this message: an unused id was chosen for it (1341).
 */
public final class ClientConfig extends NestedPart {
    public static final int ID = 1341;

    public String driverSignUpUrl;
    /** The wallets whose balance shows. */
    public java.util.ArrayList<app.api.Bounds> balanceWallets;
    /** The currencies a balance shows in, by their codes (app.api.Currency.code). */
    public java.util.ArrayList<Integer> balanceCurrencies;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            driverSignUpUrl = r.readString();
            return true;
        }
        if (index == 3) {
            balanceWallets = add(balanceWallets, (app.api.Bounds) r.readMessage(context));
            return true;
        }
        if (index == 4) {
            balanceCurrencies = add(balanceCurrencies, r.readEnum());
            return true;
        }
        return false;
    }

    /** The region's wallet settings that it carries. */
    public domain.RegionSettings regionSettings() {
        domain.RegionSettings settings = new domain.RegionSettings();
        if (balanceWallets != null) {
            settings.topUpSources.addAll(balanceWallets);
        }
        if (balanceCurrencies != null) {
            for (int code : balanceCurrencies) {
                settings.topUpEntries.add(app.api.Currency.fromCode(code));
            }
        }
        return settings;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ClientConfig.class, cls);
        w.writeInt(1, ID);
        if (driverSignUpUrl != null) {
            w.writeString(2, driverSignUpUrl);
        }
        writeAll(w, 3, field, balanceWallets);
        if (balanceCurrencies != null) {
            for (int code : balanceCurrencies) {
                w.writeEnum(4, code);
            }
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ClientConfig{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(driverSignUpUrl, 2, "driverSignUpUrl");
        h.field(balanceWallets, 3, "balanceWallets");
        h.field(balanceCurrencies, 4, "balanceCurrencies");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ClientConfig();
        }
    }
}
