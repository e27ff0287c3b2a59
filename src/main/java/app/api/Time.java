/*
 * Time is message type 50 carrying two required longs: timestamp on tag 2 and offset on tag 3.
 * Builder makes an empty instance for reading, and the two-argument constructor fills both fields
 * at once. Reading goes through MessageSupport.read into readField. write and hasRequiredFields
 * both require both values.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;

public final class Time implements Message {
  public Long timestamp;

  public Long offset;

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        // Long.valueOf boxes the value read. A field not seen while reading stays null and makes
        // hasRequiredFields return false.
        this.timestamp = Long.valueOf(input.readLong());
        return true;
      case 3:
        this.offset = Long.valueOf(input.readLong());
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // Time extends no other message, so any owner other than Time throws.
    if(owner!=null && !owner.equals(Time.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(Time.class," does not extends ",owner));
    output.writeInt(1, 50);
    if(owner!=null && owner.equals(Time.class))owner=null;
    if(owner!=null)return;
    // timestamp is checked before offset, so when both are null the exception names timestamp.
    if (this.timestamp != null) output.writeLong(2, this.timestamp.longValue()); else throw new MissingFieldException("Time", "timestamp");
    if (this.offset != null) output.writeLong(3, this.offset.longValue()); else throw new MissingFieldException("Time", "offset");
  }

  public Time() {
  }

  /**
   * Nulls are accepted here; they only fail on write or in hasRequiredFields.
   */
  public Time(Long timestamp, Long offset) {
    this.timestamp = timestamp;
    this.offset = offset;
  }

  @Override
  public final boolean hasRequiredFields() {
    return this.timestamp != null && this.offset != null;
  }

  @Override
  public final int getId() {
    return 50;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 2));
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("Time{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.field(timestamp,2,"timestamp*");
      toStringHelper.field(offset,3,"offset*");
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new Time();
    }
  }
}
