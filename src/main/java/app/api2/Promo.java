package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One promo of the passenger's list (app.promos.PassengerPromosPresenter): its title, status, code,
 * how long it is valid and the bonus it gives. No file names its type id: it is written and read as
 * a part without one (see NestedPart).
 */
public final class Promo extends PromoBase {
    public String title;
    public PromoStatus status;
    public String code;
    public PromoValue validity;
    public PromoValue bonus;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 5:
                title = r.readString();
                return true;
            case 6:
                status = PromoStatus.fromCode(r.readEnum());
                return true;
            case 7:
                code = r.readString();
                return true;
            case 8:
                validity = readPart(r, context, new PromoValue());
                return true;
            case 9:
                bonus = readPart(r, context, new PromoValue());
                return true;
            default:
                return super.readField(r, context, index);
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(Promo.class, cls);
        writeBase(w);
        if (title != null) {
            w.writeString(5, title);
        }
        if (status != null) {
            w.writeEnum(6, status.ordinal());
        }
        if (code != null) {
            w.writeString(7, code);
        }
        if (validity != null) {
            w.writeMessage(8, field, null, validity);
        }
        if (bonus != null) {
            w.writeMessage(9, field, null, bonus);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Promo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        appendBase(h);
        h.field(title, 5, "title");
        h.field(status, 6, "status");
        h.field(code, 7, "code");
        h.field(validity, 8, "validity");
        h.field(bonus, 9, "bonus");
        p.append("}");
    }
}
