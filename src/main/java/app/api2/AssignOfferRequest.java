package app.api2;

import app.api.Bounds;
import app.api.ResponseDebugStringer;
import app.api.ToStringHelper;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import output.CodedOutput;
import logging.Logger;
import message.CodedInput;
import message.ExtensionRegistry;
import message.Message;
import message.MessageHelper;
import message.RequiredFieldException;
import text.TextBuilder;
import java.io.IOException;

/**
 * Message with id 524 carrying two required Bounds: offerId under tag 2 and assigneeId under tag
 * 3.
 */
public final class AssignOfferRequest implements Message {

    public AssignOfferRequest() {

    }

    //
    // Fields.
    //

    public Bounds offerId;
    public Bounds assigneeId;

    @Override
    public final boolean isInitialized() {
        // True only when both ids are set, matching the checks in writeTo.
        return offerId != null && assigneeId != null;
    }

    //
    // Message implementation.
    //

    @Override
    public final int getId() {
        return 524;
    }

    @Override
    public final void writeTo(CodedOutput output, boolean exact, Class<?> as)
            throws IOException {
        // as may only be null or this class; anything else throws RuntimeException before any
        // output.
        if (as != null) {
            if (!as.equals(AssignOfferRequest.class)) {
                throw new RuntimeException(
                        Helpers.concatClasses(
                                AssignOfferRequest.class,
                                " does not extends ",
                                as));
            } else {
                as = null;
            }
        }
        output.writeInt32(1, getId());
        if (as == null) {
            // The id under tag 1 is written before this check, and offerId is written before
            // assigneeId is checked. So a missing id throws with the message partly written.
            if (offerId == null) {
                throw new RequiredFieldException("AssignOfferRequest",
                                                 "offerId");
            }
            output.writeMessage(
                    2,
                    exact,
                    ((exact) ? (Bounds.class) : (null)),
                    offerId);
            if (assigneeId == null) {
                throw new RequiredFieldException("AssignOfferRequest",
                                                 "assigneeId");
            }
            output.writeMessage(
                    3,
                    exact,
                    ((exact) ? (Bounds.class) : (null)),
                    assigneeId);
        }
    }

    @Override
    public final void mergeFrom(CodedInput input, ExtensionRegistry extension)
            throws IOException {
        MessageHelper.mergeFromInput(this, input, extension);
        return;
    }

    @Override
    public final boolean parseField(CodedInput input,
                                    ExtensionRegistry extension,
                                    int tag) throws IOException {
        // Tag 0 and unknown tags return false. Each id takes the last value read.
        switch (tag) {
        case 0:
        default:
            return false;
        case 2:
            offerId = (Bounds) input.readMessage(extension);
            return true;
        case 3:
            assigneeId = (Bounds) input.readMessage(extension);
            return true;
        }
    }

    @Override
    public final TextBuilder appendDebugString(TextBuilder output) {
        MessageHelper.writeDebugString(this, output);
        return output;
    }

    @Override
    public final void describeFields(TextBuilder output,
                                     SettingsSource settings) {
        output.append("AssignOfferRequest{");
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(output, settings);
        // The "*" marks both fields as required.
        h.addMessage(2, "offerId*", offerId);
        h.addMessage(3, "assigneeId*", assigneeId);
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new ResponseDebugStringer(24, this));
    }

    //
    // Builder.
    //

    public static final class AssignOfferRequestBuilder implements
            MessageBuilder {

        @Override
        public final Message build() {
            return new AssignOfferRequest();
        }
    }
}
