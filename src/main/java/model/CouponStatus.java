package model;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A coupon's status as the server pushes it, type id 271 (app.driver.CouponEventHub registers its
 * mapper for it: app.presenter.EventMapper 16 hands it to the hub's status stream). No file names
 * its fields, so a reader passes over every field it carries and a writer sends the id alone.
 */
public final class CouponStatus implements Message {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CouponStatus();
        }
    }

    public CouponStatus() {
    }

    @Override
    public int getId() {
        return 271;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(CouponStatus.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 271);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CouponStatus{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
