/*
 * Holds a route string and two long values for one leg as message type 688, all of them optional.
 * readField takes tags 2, 3 and 4. write emits the id under tag 1 and then only the fields that
 * differ from their defaults, so a leg with a null route and zero duration and distance writes
 * only the id. appendFields prints the three fields in tag order.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class RouteLeg implements Message {

  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new RouteLeg();
    }
  }

  // Элемент типа string.
  public String route;

  // Элемент типа long.
  public long duration;

  // Элемент типа long.
  public long distance;

  @Override public boolean hasRequiredFields() {
    return true;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
      throws IOException {
    switch (tag) {
      case 2:
        route = in.readString();
        return true;
      case 3:
        duration = in.readLong();
        return true;
      case 4:
        distance = in.readLong();
        return true;
      default:
        return false;
    }
  }

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // Only null or this class is accepted, so the step below always leaves null and every field
    // check runs.
    if (abstractClass != null && !abstractClass.equals(RouteLeg.class)) {
      throw new RuntimeException(Helpers.concatClasses(RouteLeg.class,
          " does not extends ", abstractClass));
    }
    out.writeInt(1, 688);
    abstractClass = abstractClass != null && abstractClass.equals(RouteLeg.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      if (route != null) {
        out.writeString(2, route);
      }
      // 0 counts as unset for both longs: duration 0 with distance 1200 gives only a tag 4 entry.
      if (duration != 0L) {
        out.writeLong(3, duration);
      }
      if (distance != 0L) {
        out.writeLong(4, distance);
      }
    }
  }

  @Override public DebugStringBuilder appendTo(DebugStringBuilder binary) {
    MessageSupport.print(this, binary);
    return binary;
  }

  @Override public void read(MessageReader in, ReadContext exts)
      throws IOException {
    MessageSupport.read(this, in, exts);
  }

  @Override public int getId() {
    return 688;
  }

  @Override public String toString() {
    MessageVisitor visitor = new MessageVisitor(this, 16);
    int flags = MessageSupport.flags;
    return Logger.format(visitor);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("RouteLeg{");
    String endStr = "}";
    do {
      // Enabled settings shorten the text to "RouteLeg{..}".
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      toStringHelper.field(2, "route", route);
      toStringHelper.field(duration, 3, "duration");
      toStringHelper.field(distance, 4, "distance");
    } while (false);
    value.append(endStr);
  }
}
