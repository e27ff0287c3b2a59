package app.api;

import encoding.MessageOutput;
import java.io.IOException;
import logging.Logger;
import serialization.Message;
import serialization.MessageSource;
import serialization.MessageSupport;
import serialization.MissingFieldException;
import serialization.TypeRegistry;
import app.settings.SettingsSource;
import text.TextOutput;
import app.geo.util.Strings;

/**
 * Message with id 142 that carries one required string, pushToken, under tag 1.
 */
public final class UpdatePushTokenRequest implements Message {
    public String pushToken;

    public UpdatePushTokenRequest() {
    }

    @Override
    public final void writeTo(MessageOutput output, boolean ignored, Class<?> limit) throws IOException {
        // Only a null limit or this class is accepted; any other class throws before anything is
        // written.
        if (limit != null && !limit.equals(UpdatePushTokenRequest.class)) {
            throw new RuntimeException(Strings.concatClasses(UpdatePushTokenRequest.class, " does not extends ", limit));
        }
        // The header writes id 142 under tag 1. It must match getId and the key in
        // MessageRegistry.
        output.writeInt(1, 142);

        // After the check above, head is always null, so the field block always runs.
        Class<?> head = limit != null && limit.equals(UpdatePushTokenRequest.class) ? null : limit;
        if (head == null) {
            // A null token throws after the header is already in the output.
            if (this.pushToken == null) {
                throw new MissingFieldException("UpdatePushTokenRequest", "pushToken");
            }
            output.writeString(1, this.pushToken);
        }
    }

    public UpdatePushTokenRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public final boolean readField(MessageSource input, TypeRegistry registry, int tag) throws IOException {
        switch (tag) {
            case 1:
                this.pushToken = input.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.pushToken != null;
    }

    @Override
    public final int getId() {
        return 142;
    }

    @Override
    public final TextOutput writeUnknownFieldsTo(TextOutput target) {
        MessageSupport.appendTo(this, target);
        return target;
    }

    @Override
    public final String toString() {
        int lineLength = MessageSupport.lineLength;
        return Logger.format(new UpdatePushTokenToStringBody(6, this));
    }

    @Override
    public final void readMessage(MessageSource input, TypeRegistry registry) throws IOException {
        MessageSupport.readMessage(this, input, registry);
    }

    @Override
    public final void writeDebugString(TextOutput target, SettingsSource settings) {
        target.append("UpdatePushTokenRequest{");
        String end = "}";
        // When enabled, fields are left out and the text closes with "..}".
        if (settings.isEnabled()) {
            end = "..}";
        } else {
            FieldWriter fieldWriter = new FieldWriter(target, settings);
            // The asterisk marks a required field.
            fieldWriter.writeString(1, "pushToken*", this.pushToken);
        }
        target.append(end);
    }

    public static final class UpdatePushTokenRequestBuilder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new UpdatePushTokenRequest();
        }
    }
}
