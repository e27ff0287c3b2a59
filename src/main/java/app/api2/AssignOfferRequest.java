/*
 * Defines a message that carries two Bounds values, offerId and assigneeId, and both are required.
 * write emits the message id 524 under tag 1 and then the two values under tags 2 and 3, and it
 * throws if either one is null. readField fills them back from the same tags. hasRequiredFields,
 * the stars in the debug field names and the MissingFieldException checks all mark the same two
 * fields as mandatory. The nested builder hands out empty instances for reading to fill.
 */
package app.api2;

import app.api.Bounds;
import app.api.MessageStringer;
import app.api.ToStringHelper;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class AssignOfferRequest implements Message {

    public AssignOfferRequest() {

    }

    //
    // Fields.
    //

    public Bounds offerId;
    public Bounds assigneeId;

    @Override
    public final boolean hasRequiredFields() {
        // Both tag 2 and tag 3 must be set, so a freshly built instance fails this check until
        // reading or the caller fills them.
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
    public final void write(MessageWriter output, boolean exact, Class<?> as)
            throws IOException {
        // The as argument may only be null or this exact class, and any other class throws. A
        // matching class is cleared to null, so the field branch below always runs.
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
        output.writeInt(1, getId());
        if (as == null) {
            if (offerId == null) {
                // This is raised after the id has already been handed to output under tag 1.
                throw new MissingFieldException("AssignOfferRequest",
                                                 "offerId");
            }
            // With exact set, the declared class Bounds is passed along; otherwise the class
            // argument is null.
            output.writeMessage(
                    2,
                    exact,
                    ((exact) ? (Bounds.class) : (null)),
                    offerId);
            if (assigneeId == null) {
                throw new MissingFieldException("AssignOfferRequest",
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
    public final void read(MessageReader input, ReadContext extension)
            throws IOException {
        MessageSupport.read(this, input, extension);
        return;
    }

    @Override
    public final boolean readField(MessageReader input,
                                    ReadContext extension,
                                    int tag) throws IOException {
        // Tags other than 2 and 3, including 0, return false to report the tag as not consumed. A
        // repeated tag 2 or 3 overwrites the earlier value.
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
    public final DebugStringBuilder appendTo(DebugStringBuilder output) {
        MessageSupport.print(this, output);
        return output;
    }

    @Override
    public final void appendFields(DebugStringBuilder output,
                                     SettingsSource settings) {
        output.append("AssignOfferRequest{");
        // When the settings report enabled, only the class name and "..}" are printed and no field
        // value appears.
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(output, settings);
        h.field(2, "offerId*", offerId);
        h.field(3, "assigneeId*", assigneeId);
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new MessageStringer(this, 24));
    }

    //
    // Builder.
    //

    public static final class AssignOfferRequestBuilder implements
            MessageBuilder {

        /**
         * Each call returns a new instance with both fields null, and it must be filled before
         * write can succeed.
         */
        @Override
        public final Message build() {
            return new AssignOfferRequest();
        }
    }
}
