/*
 * Extends CardInfo with one required string, accountId, which is sent under tag 21 after the
 * parent's fields. write either hands the whole job to CardInfo when asked to write as another
 * class, or writes its own id 652 under tag 1 and then calls writeFields. writeFields runs the
 * parent's field writing first. readField takes tag 21 and passes every other tag to CardInfo.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.ToStringHelper;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MissingFieldException;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class PayuAddCardInfo extends CardInfo {

    public PayuAddCardInfo() {

    }

    //
    // Fields.
    //

    public String accountId;

    @Override
    public final boolean hasRequiredFields() {
        // Valid only when the parent's required fields are set and accountId is not null.
        return super.hasRequiredFields() && accountId != null;
    }

    //
    // Message implementation.
    //

    @Override
    public final int getId() {
        return 652;
    }

    @Override
    public final void write(MessageWriter output, boolean exact, Class<?> as)
            throws IOException {
        // Any as other than null or this class goes to CardInfo.write unchanged. Otherwise this
        // class's id is written and writeFields follows.
        if ((as != null) && (!as.equals(PayuAddCardInfo.class))) {
            super.write(output, exact, as);
        } else {
            output.writeInt(1, getId());
            writeFields(output, exact, as);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder output,
                                     SettingsSource settings) {
        output.append("PayuAddCardInfo{");
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        // The parent's fields are printed inside this class's braces, before accountId.
        super.appendFields(output, settings);
        ToStringHelper h = Helpers.bindAndCreate(output, ", ", output, settings);
        h.field(21, "accountId*", accountId);
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new MessageStringer(this, 14));
    }

    //
    // CardInfo overrides.
    //

    @Override
    public final void writeFields(MessageWriter output,
                                  boolean exact,
                                  Class<?> as) throws IOException {
        // Clearing as when it names this class lets the accountId branch below run. For any other
        // class, only the parent's writeFields output is produced.
        if ((as != null) && (as.equals(PayuAddCardInfo.class))) {
            as = null;
        }
        // Parent fields are written before tag 21, so accountId comes after them.
        super.writeFields(output, exact, as);
        if (as == null) {
            if (accountId == null) {
                throw new MissingFieldException("PayuAddCardInfo",
                                                 "accountId");
            }
            output.writeString(21, accountId);
        }
    }

    @Override
    public final boolean readField(MessageReader input,
                                    ReadContext extension,
                                    int tag) throws IOException {
        switch (tag) {
        case 0:
        default:
            // Tag 0 and every tag other than 21 are passed to CardInfo.readField, and its answer
            // is returned.
            return super.readField(input, extension, tag);
        case 21:
            accountId = input.readString();
            return true;
        }
    }

    //
    // Builder.
    //

    public static final class PayuAddCardInfoBuilder implements MessageBuilder {

        @Override
        public final Message build() {
            return new PayuAddCardInfo();
        }
    }
}
