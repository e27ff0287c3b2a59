/*
 * Carries one required nested Location2 as message type 30. The no-argument constructor leaves
 * location null, so hasRequiredFields fails and write throws until it is set; the other
 * constructor assigns it directly. readField accepts only tag 2, and write emits the id under tag
 * 1 and then the location as a nested message. appendFields uses settings item 2 to choose whether
 * to skip, shorten or fully print the location.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class MyLocationNotification implements Message {

  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new MyLocationNotification();
    }
  }

  public MyLocationNotification() {
  }

  public MyLocationNotification(Location2 location) {
    this.location = location;
  }

  // Элемент типа message.
  public Location2 location;

  @Override public boolean hasRequiredFields() {
    return location != null;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
      throws IOException {
    switch (tag) {
      case 2:
        location = (Location2) in.readMessage(exts);
        return true;
      default:
        return false;
    }
  }

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    if (abstractClass != null && !abstractClass.equals(MyLocationNotification.class)) {
      throw new RuntimeException(Helpers.concatClasses(MyLocationNotification.class,
          " does not extends ", abstractClass));
    }
    out.writeInt(1, 30);
    abstractClass = abstractClass != null && abstractClass.equals(MyLocationNotification.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      // Tag 1 is already written when a null location throws MissingFieldException.
      if (location == null) {
        throw new MissingFieldException("MyLocationNotification", "location");
      }
      out.writeMessage(2, disableRangeCheck,
          disableRangeCheck ? Location2.class : null, location);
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
    return 30;
  }

  @Override public String toString() {
    MessageStringer stringer = new MessageStringer(this, 22);
    int flags = MessageSupport.flags;
    return Logger.format(stringer);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("MyLocationNotification{");
    String endStr = "}";
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      SettingsContract strSetts = customSettings.getItem(2);
      // Item 2 matches the location tag. The field is skipped when the primary flag is on, or when
      // location is null and the secondary flag is off. For example, a null location with the
      // secondary flag off gives "MyLocationNotification{}", and with it on gives
      // "MyLocationNotification{location*=null}".
      if (strSetts.isPrimaryEnabled() || (location == null && !strSetts.isSecondaryEnabled())) {
        break;
      }
      value.builder.append("location*");
      value.append("=");
      if (location == null) {
        value.append("null");
      } else if (strSetts.isTertiaryEnabled()) {
        value.append("{..}");
      } else {
        location.appendFields(value, strSetts.getItem(24));
      }
    } while (false);
    value.append(endStr);
  }
}
