/*
 * Asks to update the push token, carrying one required string. write emits 142 in field 1 and then
 * the token in field 1, throwing MissingFieldException when the token is null. readField reads
 * field 1 back into pushToken. UpdatePushTokenRequestBuilder, registered under 142, makes the
 * empty instance used for reading, while the one-argument constructor serves callers that build a
 * request to send.
 */
package app.api;

import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.concurrent.Helpers;

public final class UpdatePushTokenRequest implements Message {
    public String pushToken;

    public UpdatePushTokenRequest() {
    }

    @Override
    public final void write(MessageWriter output, boolean ignored, Class<?> limit) throws IOException {
        if (limit != null && !limit.equals(UpdatePushTokenRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(UpdatePushTokenRequest.class, " does not extends ", limit));
        }
        // 142 is the same number getId returns and the key of this type's builder in
        // MessageRegistry.
        output.writeInt(1, 142);

        // After the check, limit is null or this class, and both yield null, so the token is
        // always handled below.
        Class<?> head = limit != null && limit.equals(UpdatePushTokenRequest.class) ? null : limit;
        if (head == null) {
            // The null check runs after the header has been written, so on a missing token the
            // output already holds field 1 = 142.
            if (this.pushToken == null) {
                throw new MissingFieldException("UpdatePushTokenRequest", "pushToken");
            }
            output.writeString(1, this.pushToken);
        }
    }

    /**
     * Stores the token as given. A null is accepted here and only caught when write runs.
     */
    public UpdatePushTokenRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
        switch (tag) {
            case 1:
                this.pushToken = input.readString();
                return true;

            default:
                // Any other tag returns false and leaves pushToken unchanged.
                return false;
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // This is the same condition write enforces, so true here means write will not fail for a
        // missing field.
        return this.pushToken != null;
    }

    @Override
    public final int getId() {
        return 142;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder target) {
        MessageSupport.print(this, target);
        return target;
    }

    @Override
    public final String toString() {
        int lineLength = MessageSupport.lineLength;
        return Logger.format(new MessageStringer(this, 6));
    }

    @Override
    public final void read(MessageReader input, ReadContext registry) throws IOException {
        MessageSupport.read(this, input, registry);
    }

    @Override
    public final void appendFields(DebugStringBuilder target, SettingsSource settings) {
        target.append("UpdatePushTokenRequest{");
        String end = "}";
        // With isEnabled() true, only UpdatePushTokenRequest{..} is printed, hiding the token.
        // Otherwise the star marks it as required.
        if (settings.isEnabled()) {
            end = "..}";
        } else {
            ToStringHelper fieldWriter = new ToStringHelper(target, settings);
            fieldWriter.field(1, "pushToken*", this.pushToken);
        }
        target.append(end);
    }

    /**
     * Uses the no-argument constructor, so pushToken is null until field 1 is read.
     */
    public static final class UpdatePushTokenRequestBuilder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new UpdatePushTokenRequest();
        }
    }
}
