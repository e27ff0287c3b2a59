package app.api;

import app.concurrent.Helpers;
import app.io.MessageOutput;
import logging.Logger;
import app.message.Message;
import app.message.MessageExtensions;
import app.message.MessageInput;
import app.message.MessageSupport;
import app.settings.SettingsSource;
import app.text.TextWriter;
import java.io.IOException;

/**
 * Message with id 688 and no required fields. isInitialized is always true.
 */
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

  @Override public boolean isInitialized() {
    return true;
  }

  @Override public boolean readField(MessageInput in, MessageExtensions exts, int tag)
      throws IOException {
    // route uses tag 2, duration tag 3 and distance tag 4. Any other tag returns false.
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

  @Override public void write(MessageOutput out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // Any abstractClass other than RouteLeg itself throws before the id is written.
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
      // A zero value is not written and reads back as the default 0, so zero and absent look the
      // same after a round trip.
      if (duration != 0L) {
        out.writeLong(3, duration);
      }
      if (distance != 0L) {
        out.writeLong(4, distance);
      }
    }
  }

  @Override public TextWriter encodeTo(TextWriter binary) {
    MessageSupport.encode(this, binary);
    return binary;
  }

  @Override public void mergeFrom(MessageInput in, MessageExtensions exts)
      throws IOException {
    MessageSupport.mergeFrom(this, in, exts);
  }

  @Override public int getId() {
    return 688;
  }

  @Override public String toString() {
    MessageVisitor visitor = new MessageVisitor(this, 16);
    int flags = MessageSupport.flags;
    return Logger.format(visitor);
  }

  @Override public void describe(TextWriter value, SettingsSource customSettings) {
    value.append("RouteLeg{");
    String endStr = "}";
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      toStringHelper.appendString(2, "route", route);
      // appendLong takes the value first and the tag second.
      toStringHelper.appendLong(duration, 3, "duration");
      toStringHelper.appendLong(distance, 4, "distance");
    } while (false);
    value.append(endStr);
  }
}
