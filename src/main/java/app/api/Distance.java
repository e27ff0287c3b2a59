/*
 * Distance is a standalone message, type id 27, holding two required longs: duration on tag 2 and
 * distance on tag 3. Reading goes through MessageSupport.read, which hands each tag to readField.
 * Writing emits the id and then both values, and fails if either is null. appendFields prints both
 * with the "*" required marker unless the settings collapse them.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.api.MessageStringer;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;

public final class Distance implements Message {
  public Long duration;

  public Long distance;

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        // The value is boxed so that null marks a field not yet read; hasRequiredFields relies on
        // this.
        this.duration = Long.valueOf(input.readLong());
        return true;
      case 3:
        this.distance = Long.valueOf(input.readLong());
        return true;
      // Unknown tags return false and leave both fields untouched.
      default:
        return false;
    }
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // Distance has no parent message, so any owner other than Distance itself is rejected instead
    // of being passed up.
    if(owner!=null && !owner.equals(Distance.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(Distance.class," does not extends ",owner));
    output.writeInt(1, 27);
    if(owner!=null && owner.equals(Distance.class))owner=null;
    if(owner!=null)return;
    // A null value throws MissingFieldException after tag 1 has already been written to output.
    if (this.duration != null) output.writeLong(2, this.duration.longValue()); else throw new MissingFieldException("Distance", "duration");
    if (this.distance != null) output.writeLong(3, this.distance.longValue()); else throw new MissingFieldException("Distance", "distance");
  }

  @Override
  public final boolean hasRequiredFields() {
    return this.duration != null && this.distance != null;
  }

  @Override
  public final int getId() {
    return 27;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 23));
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("Distance{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.field(duration,2,"duration*");
      toStringHelper.field(distance,3,"distance*");
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new Distance();
    }
  }
}
