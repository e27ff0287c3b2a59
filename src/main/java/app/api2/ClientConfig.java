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
 * (app.walletapi.SessionWalletApi.config, an app.api2.RideOption).
 * No file names this message: an unused id was chosen for it (1341).
 */
public final class ClientConfig extends NestedPart {
    public static final int ID = 1341;

    public String driverSignUpUrl;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            driverSignUpUrl = r.readString();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ClientConfig.class, cls);
        w.writeInt(1, ID);
        if (driverSignUpUrl != null) {
            w.writeString(2, driverSignUpUrl);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ClientConfig{");
        new ToStringHelper(p, settings).field(driverSignUpUrl, 2, "driverSignUpUrl");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ClientConfig();
        }
    }
}
