package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import gateway.GatewayMethod;
import gateway.GatewayType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer to GatewayKeysRequest: for each asked card of the account, the gateway that takes
 * its payments and the public key (Base64 of an X.509 RSA key, crypto.CryptoProvider.encrypt)
 * that its CVV is encrypted with. The results service hands them on as the cards' gateway
 * methods (methods(): app.tilecache.TileCacheFetch 9 keeps those of the asked cards).
 * No file names its type id: an unused id was chosen for it (1362).
 */
public final class GatewayKeys extends NestedPart {
    public static final int ID = 1362;

    /** One card's gateway data. */
    public static final class Key extends NestedPart {
        public app.api.Bounds cardId;
        public GatewayType type;
        public String publicKey;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2:
                    cardId = (app.api.Bounds) r.readMessage(context);
                    return true;
                case 3:
                    int code = r.readEnum();
                    type = code >= 0 && code < GatewayType.values().length ? GatewayType.values()[code] : null;
                    return true;
                case 4:
                    publicKey = r.readString();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Key.class, cls);
            if (cardId != null) {
                w.writeMessage(2, field, null, cardId);
            }
            if (type != null) {
                w.writeEnum(3, type.ordinal());
            }
            if (publicKey != null) {
                w.writeString(4, publicKey);
            }
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Key{");
            ToStringHelper h = new ToStringHelper(p, settings);
            h.field(cardId, 2, "cardId");
            h.field(type, 3, "type");
            h.field(4, "publicKey", publicKey);
            p.append("}");
        }
    }

    public ArrayList<Key> keys;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            keys = add(keys, readPart(r, context, new Key()));
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(GatewayKeys.class, cls);
        w.writeInt(1, ID);
        writeAll(w, 2, field, keys);
    }

    /** The cards' gateway methods, each under its card's id, with the key its CVV is encrypted with. */
    public List<GatewayMethod> methods() {
        List<GatewayMethod> methods = new ArrayList<>();
        if (keys != null) {
            for (Key key : keys) {
                GatewayMethod method = new GatewayMethod(key.cardId, key.type);
                method.publicKey = key.publicKey;
                methods.add(method);
            }
        }
        return methods;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("GatewayKeys{");
        new ToStringHelper(p, settings).field(keys, 2, "keys");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new GatewayKeys();
        }
    }
}
