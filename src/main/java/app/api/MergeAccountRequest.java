/*
 * Request with wire id 178 that extends ChangeAccountIdentityRequest with an optional
 * mergePassword at field 10. readField handles index 10 and passes every other index to the
 * superclass, so inherited fields are read unchanged. write emits the id and then calls
 * writeFields, which lets the superclass write its fields before mergePassword is appended. When
 * ignoreDefaults names some other class, control passes to the superclass at both steps.
 * hasRequiredFields adds no check of its own.
 */
package app.api;

import app.concurrent.Helpers;
import logging.Logger;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class MergeAccountRequest extends ChangeAccountIdentityRequest {
    public String mergePassword;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new MergeAccountRequest();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return super.hasRequiredFields();
    }
    public MergeAccountRequest(){
        super();
    }
    /**
     * Builds a merge request from an existing ChangeAccountIdentityRequest through the superclass
     * constructor; mergePassword starts out null.
     */
    public MergeAccountRequest(ChangeAccountIdentityRequest _item){
        super(_item);
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 10:
                mergePassword = _r.readString();
                break;
            default:
                return super.readField(_r, format, index);
        }
        return true;
    }
    @Override
    public final void writeFields(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        // A null or this class both become null, so the superclass writes all its fields. Any
        // other class is passed on unchanged, and mergePassword is then skipped.
        ignoreDefaults = ignoreDefaults == null || ignoreDefaults.equals(MergeAccountRequest.class) ? null : ignoreDefaults;
        super.writeFields(w, field, ignoreDefaults);
        if (ignoreDefaults == null) {
            if (mergePassword != null) w.writeString(10, mergePassword);
        }
    }
    @Override
    public final int getId() {
        return 178;
    }
    @Override
    public final void write(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        if (ignoreDefaults == null || ignoreDefaults.equals(MergeAccountRequest.class)) {
            w.writeInt(1, 178);
            writeFields(w, field, ignoreDefaults);
        } else {
            // With another class in ignoreDefaults, the superclass decides what to write, and id
            // 178 is not emitted on this path.
            super.write(w, field, ignoreDefaults);
        }
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("MergeAccountRequest{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            super.appendFields(p, settings);
            // Superclass fields are printed first, then a ", " separator before mergePassword.
            ToStringHelper h = Helpers.appendAndCreateHelper(p, ", ", p, settings);
            {
                h.field(10, "mergePassword", mergePassword);
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageVisitor(this, 21));
    }
}
