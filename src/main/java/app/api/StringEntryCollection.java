/*
 * StringEntryCollection, type id 166, holds a list of StringEntry messages, with every element on
 * the repeated tag 2. Reading appends one element for each occurrence of the tag, keeping wire
 * order. Writing walks the list in order and emits one nested message per element. There are no
 * required fields.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class StringEntryCollection implements Message {
  public ArrayList entries;

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("StringEntryCollection{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      // The whole list is printed under one label and one tag.
      toStringHelper.field(2, "entries", this.entries);
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        // The list is created only when the first tag-2 element arrives, so entries stays null for
        // a message with no elements. A null list and an empty list both write nothing.
        if (this.entries == null) {
          this.entries = new ArrayList();
        }
        this.entries.add((StringEntry) input.readMessage(registry));
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    if(owner!=null && !owner.equals(StringEntryCollection.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(StringEntryCollection.class," does not extends ",owner));
    output.writeInt(1, 166);
    if(owner!=null && owner.equals(StringEntryCollection.class))owner=null;
    if(owner!=null)return;
    if (this.entries != null) {
      Iterator it2 = this.entries.iterator();
      while (it2.hasNext()) {
        // The list is raw, so this cast is where any element that is not a StringEntry fails with
        // ClassCastException.
        StringEntry value2 = (StringEntry) it2.next();
        output.writeMessage(2, withTypeUrl, (withTypeUrl) ? StringEntry.class : null, value2);
      }
    }
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final int getId() {
    return 166;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 11));
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new StringEntryCollection();
    }
  }
}
