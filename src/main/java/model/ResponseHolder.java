package model;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A ride's response as app.payment2.ResponseWrapper keeps it: its code (0 for the empty response
 * the wrapper starts with) and its data, the driver, absent until the response arrives. No file
 * names its type id: it is read as a part without one (see NestedPart).
 */
public final class ResponseHolder extends NestedPart {
    public int code;
    public ResponseData data;

    public ResponseHolder() {
    }

    public ResponseHolder(int code) {
        this.code = code;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                code = r.readInt();
                return true;
            case 3:
                data = readPart(r, context, new ResponseData());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ResponseHolder.class, cls);
        w.writeInt(2, code);
        if (data != null) {
            w.writeMessage(3, field, null, data);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ResponseHolder{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(code, 2, "code");
        h.field(data, 3, "data");
        p.append("}");
    }
}
