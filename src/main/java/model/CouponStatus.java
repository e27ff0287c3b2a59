/*
 * Reads and writes a coupon status message with type id 271. readField fills one field per wire
 * index: 2 id, 3 type id, 4 one description line per occurrence, 5 title, 6 amount, 7 state. write
 * emits the type id under index 1 and then the fields under those same indexes, and appendFields
 * prints them for debugging. Only id is required: hasRequiredFields checks it, and write refuses
 * to go on without it.
 */
package model;

import app.api.Bounds;
import app.api.Money;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A coupon's status as the server pushes it, type id 271 (app.driver.CouponEventHub registers its
 * mapper for it: app.presenter.EventMapper 16 hands it to the hub's status stream, and
 * app.coupon.CouponMapper turns it into the coupon (app.places.Route) it reports). It carries the
 * coupon's fields: its id, its type's id, the description lines, the title, the amount and the
 * state code.
 */
public final class CouponStatus implements Message {
    public Bounds id;
    public Bounds typeId;
    public ArrayList<String> lines;
    public String title;
    public Money amount;
    public int state;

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
        return id != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                id = (Bounds) r.readMessage(context);
                return true;
            case 3:
                typeId = (Bounds) r.readMessage(context);
                return true;
            case 4:
                // Lines is a repeated field: each index-4 entry adds one string, and the list is
                // made only on the first one, so a message without lines keeps null.
                if (lines == null) {
                    lines = new ArrayList<>();
                }
                lines.add(r.readString());
                return true;
            case 5:
                title = r.readString();
                return true;
            case 6:
                amount = (Money) r.readMessage(context);
                return true;
            case 7:
                state = r.readInt();
                return true;
            default:
                // Indexes this message does not know return false, leaving them to the caller.
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A null cls skips this check; naming any other class throws.
        if (cls != null && !cls.equals(CouponStatus.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 271);
        // The id check runs after the type id has been written, so a missing id throws with part
        // of the message already in the writer.
        if (id == null) {
            throw new app.protocol.MissingFieldException("CouponStatus", "id");
        }
        // When field is true, the writer is also given the declared class, Bounds here and Money
        // for the amount; otherwise it gets null.
        w.writeMessage(2, field, field ? Bounds.class : null, id);
        if (typeId != null) {
            w.writeMessage(3, field, field ? Bounds.class : null, typeId);
        }
        if (lines != null) {
            for (String line : lines) {
                w.writeString(4, line);
            }
        }
        if (title != null) {
            w.writeString(5, title);
        }
        if (amount != null) {
            w.writeMessage(6, field, field ? Money.class : null, amount);
        }
        // state is a primitive and is always written, 0 included, unlike the nullable fields,
        // which are left out when absent.
        w.writeInt(7, state);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CouponStatus{");
        // When the settings flag is on, the contents are shortened to ..} and no fields are
        // printed.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        // The asterisk marks id as the required field in the debug output.
        h.field(id, 2, "id*");
        h.field(typeId, 3, "typeId");
        h.field(lines, 4, "lines");
        h.field(title, 5, "title");
        h.field(amount, 6, "amount");
        h.field(state, 7, "state");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
