/*
 * Serializes and parses a region, id 785, built from one required area to include and a repeated
 * list of areas to exclude. write emits the id, requires includeArea, then writes each exclude
 * area as its own field 3 entry. readField is the inverse, storing field 2 and appending each
 * field 3. hasRequiredFields, appendFields and the starred name in the printout all mark
 * includeArea as the single required field.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class Region implements Message { // 785
    public Area includeArea;
    /**
     * Null until the first field 3 is read, and read order is kept; a region read without
     * exclusions keeps this null.
     */
    public ArrayList<Area> excludeAreas;

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(Region.class)) {
            throw new RuntimeException(Helpers.concatClasses(Region.class, " does not extends ", calledVia));
        } else {
            messageWriter.writeInt(1, 785);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(Region.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                // Throws after the id is written, so the writer already holds field 1 when
                // includeArea is missing.
                if (this.includeArea == null) {
                    throw new MissingFieldException("Region", "includeArea");
                }

                // The class argument passed to writeMessage is null whatever applyTags is, here
                // and for each exclude area.
                messageWriter.writeMessage(2, applyTags, null, this.includeArea);
                if (this.excludeAreas != null) {
                    // Exclusions are written in list order as one field 3 entry each; an empty
                    // list writes none.
                    Iterator<Area> it = this.excludeAreas.iterator();

                    while (it.hasNext()) {
                        Area area = it.next();
                        messageWriter.writeMessage(3, applyTags, null, area);
                    }
                }

            }
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        boolean handled;
        switch (fieldCode) {
            case 2:
                // A repeated field 2 replaces the earlier include area, so only the last one read
                // is kept.
                this.includeArea = (Area) messageSource.readMessage(extensionRegistry);
                handled = true;
                break;
            case 3:
                // The list is created on the first field 3, and each later field 3 appends to it.
                if (this.excludeAreas == null) {
                    this.excludeAreas = new ArrayList<>();
                }

                ArrayList<Area> areas = this.excludeAreas;
                Area area = (Area) messageSource.readMessage(extensionRegistry);
                areas.add(area);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Exclusions are optional, so only includeArea decides the result.
        return this.includeArea != null;
    }

    @Override
    public final int getId() {
        return 785;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageStringer stringer = new MessageStringer(this, 16);
        int mode = MessageSupport.mode;
        return Logger.format(stringer);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("Region{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.field(2, "includeArea*", this.includeArea);
            helper.field(3, "excludeAreas", this.excludeAreas);
            textSink.append("}");
        }
    }

    /**
     * The built instance has includeArea null and so fails hasRequiredFields until field 2 is
     * read.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Region();
        }
    }
}
