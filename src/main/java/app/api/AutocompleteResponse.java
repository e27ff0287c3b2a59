/*
 * Serializes and parses the autocomplete response, id 671, which extends GeoResponse with a
 * repeated list of hints under field 2. write hands a calledVia naming another class to
 * GeoResponse. Otherwise it writes the id and calls writeBody, which writes the inherited fields
 * through super.writeBody before the hints. readField stores hints itself and passes every other
 * field number to the superclass, and appendFields prints inherited fields before the hints.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class AutocompleteResponse extends GeoResponse { // 671
    /**
     * Null when no hint was read; each occurrence of field 2 appends one element in arrival order.
     */
    public ArrayList<AutocompleteHint> hints;

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("AutocompleteResponse{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            super.appendFields(textSink, settingsSource);
            ToStringHelper helper = Helpers.bindAndCreate(textSink, ", ", textSink, settingsSource);
            helper.field(2, "hints", this.hints);
            textSink.append("}");
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        boolean handled;
        switch (fieldCode) {
            // The hint list is created on the first field 2 and gets one entry appended per
            // occurrence.
            case 2:
                if (this.hints == null) {
                    this.hints = new ArrayList<>();
                }

                ArrayList<AutocompleteHint> hintList = this.hints;
                AutocompleteHint hint = (AutocompleteHint) messageSource.readMessage(extensionRegistry);
                hintList.add(hint);
                handled = true;
                break;
            default:
                // Any other number goes to GeoResponse.readField, whose result is returned
                // unchanged.
                handled = super.readField(messageSource, extensionRegistry, fieldCode);
        }

        return handled;
    }

    @Override
    public final void writeBody(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        // Mapping this class to null makes the hints get written. Any other calledVia is passed to
        // super.writeBody as is, and the hints are skipped.
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && nestedCall.equals(AutocompleteResponse.class)) {
            nestedCall = null;
        }

        super.writeBody(messageWriter, applyTags, nestedCall);
        if (nestedCall == null && this.hints != null) {
            Iterator<AutocompleteHint> it = this.hints.iterator();

            while (it.hasNext()) {
                AutocompleteHint hint = it.next();
                messageWriter.writeMessage(2, applyTags, applyTags ? AutocompleteHint.class : null, hint);
            }

        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // No field of its own is required, so this returns true even when hints is null.
        return true;
    }

    @Override
    public final int getId() {
        return 671;
    }

    @Override
    public final String toString() {
        MessageVisitor visitor = new MessageVisitor(this, 2);
        int mode = MessageSupport.mode;
        return Logger.format(visitor);
    }

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        // A calledVia naming another class is handed whole to GeoResponse.write, so neither 671
        // nor the hints are written here.
        if (calledVia != null && !calledVia.equals(AutocompleteResponse.class)) {
            super.write(messageWriter, applyTags, calledVia);
        } else {
            messageWriter.writeInt(1, 671);
            this.writeBody(messageWriter, applyTags, calledVia);
        }
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AutocompleteResponse();
        }
    }
}
