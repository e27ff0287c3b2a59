package app.api2;

import app.api.ToStringHelper;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import output.CodedOutput;
import logging.Logger;
import message.CodedInput;
import message.ExtensionRegistry;
import message.Message;
import message.RequiredFieldException;
import text.TextBuilder;
import java.io.IOException;

/**
 * CardInfo subtype with message id 652 that adds a required accountId under tag 21.
 */
public final class PayuAddCardInfo extends CardInfo {

    public PayuAddCardInfo() {

    }

    //
    // Fields.
    //

    public String accountId;

    @Override
    public final boolean isInitialized() {
        // Both the inherited fields and accountId must be set; a null accountId makes this false.
        return super.isInitialized() && accountId != null;
    }

    //
    // Message implementation.
    //

    @Override
    public final int getId() {
        return 652;
    }

    @Override
    public final void writeTo(CodedOutput output, boolean exact, Class<?> as)
            throws IOException {
        // When asked to write as some other class, this hands off to CardInfo.writeTo, and this
        // method then writes neither the id 652 nor accountId.
        if ((as != null) && (!as.equals(PayuAddCardInfo.class))) {
            super.writeTo(output, exact, as);
        } else {
            output.writeInt32(1, getId());
            writeFields(output, exact, as);
        }
    }

    @Override
    public final void describeFields(TextBuilder output,
                                     SettingsSource settings) {
        output.append("PayuAddCardInfo{");
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        super.describeFields(output, settings);
        ToStringHelper h = Helpers.bindAndCreate(output, ", ", output, settings);
        // The "*" in the name marks the field as required.
        h.addString(21, "accountId*", accountId);
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new PayuAddCardInfoStringer(this, 14));
    }

    //
    // CardInfo overrides.
    //

    @Override
    public final void writeFields(CodedOutput output,
                                  boolean exact,
                                  Class<?> as) throws IOException {
        // Writing as this exact class is treated like no class, so accountId is included.
        if ((as != null) && (as.equals(PayuAddCardInfo.class))) {
            as = null;
        }
        super.writeFields(output, exact, as);
        if (as == null) {
            // Checked only after the inherited fields are written, so a missing accountId throws
            // with the output already partly filled.
            if (accountId == null) {
                throw new RequiredFieldException("PayuAddCardInfo",
                                                 "accountId");
            }
            output.writeString(21, accountId);
        }
    }

    @Override
    public final boolean parseField(CodedInput input,
                                    ExtensionRegistry extension,
                                    int tag) throws IOException {
        switch (tag) {
        case 0:
        default:
            // Any tag other than 21 goes to CardInfo.
            return super.parseField(input, extension, tag);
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
