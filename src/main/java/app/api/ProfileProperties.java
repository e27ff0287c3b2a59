/*
 * Holds sign-in state and an emergency phone as message type 162, with a copy constructor and a
 * copy method that copy field by field and share the same String. The class is not final, and
 * writing is split in two: write checks the class, emits the id under tag 1 and calls writeFields,
 * which leaves out a false boolean, a null string and a zero long. readField accepts tags 1, 5 and
 * 6 only, and no field is required.
 */
package app.api;

import app.io.MessageWriter;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public class ProfileProperties implements Message {

  public static final class Builder implements Message.MessageBuilder {

    @Override
    public Message build() {
      return new ProfileProperties();
    }
  }

  // Элемент типа boolean.
  public boolean firstSignInCompleted;
  // Элемент типа string.
  public String emergencyPhone;
  // Элемент типа long.
  public long firstSignInCompletedAt;

  public ProfileProperties() {
  }

  /**
   * Copies the three fields from source; a null source throws NullPointerException.
   */
  public ProfileProperties(ProfileProperties source) {
    this.firstSignInCompleted = source.firstSignInCompleted;
    this.emergencyPhone = source.emergencyPhone;
    this.firstSignInCompletedAt = source.firstSignInCompletedAt;
  }

  @Override
  public boolean readField(MessageReader in, ReadContext exts, int n) throws IOException {
    switch (n) {
      case 1:
        firstSignInCompleted = in.readBoolean();
        return true;
      case 5:
        emergencyPhone = in.readString();
        return true;
      case 6:
        firstSignInCompletedAt = in.readLong();
        return true;
      default:
        break;
    }
    return false;
  }

  /**
   * Gives the same result as the copy constructor: a new instance with equal fields, whose
   * emergencyPhone refers to the same String.
   */
  public ProfileProperties copy() {
    ProfileProperties profileProperties = new ProfileProperties();
    profileProperties.firstSignInCompleted = firstSignInCompleted;
    profileProperties.emergencyPhone = emergencyPhone;
    profileProperties.firstSignInCompletedAt = firstSignInCompletedAt;
    return profileProperties;
  }

  /**
   * Public and callable directly: with null or this class it writes the fields without the id, and
   * with any other class it writes nothing.
   */
  public void writeFields(MessageWriter out, boolean lenient, Class<?> valueClass) throws IOException {
    if (valueClass != null && valueClass.equals(ProfileProperties.class)) {
      valueClass = null;
    }
    if (valueClass == null) {
      // Only true is written; false, like 0L below, is left out as the default.
      if (firstSignInCompleted) {
        out.writeBoolean(1, firstSignInCompleted);
      }
      if (emergencyPhone != null) {
        out.writeString(5, emergencyPhone);
      }
      // A value of 0L is left out.
      if (firstSignInCompletedAt != 0L) {
        out.writeLong(6, firstSignInCompletedAt);
      }
    }
  }

  @Override
  public boolean hasRequiredFields() {
    return true;
  }

  @Override
  public int getId() {
    return 162;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder value) {
    MessageSupport.print(this, value);
    return value;
  }

  @Override
  public String toString() {
    MessageVisitor visitor = new MessageVisitor(this, 28);
    int flags = MessageSupport.flags;
    return Logger.format(visitor);
  }

  @Override
  public final void read(MessageReader in, ReadContext exts) throws IOException {
    MessageSupport.read(this, in, exts);
  }

  @Override
  public void appendFields(DebugStringBuilder value, SettingsSource settingsSource) {
    value.append("ProfileProperties{");
    String finalStr = "}";
    do {
      if (settingsSource.isEnabled()) {
        finalStr = "..}";
        break;
      }
      // Fields print in tag order 1, 5, 6; with settingsSource enabled the text is
      // "ProfileProperties{..}".
      ToStringHelper tsh = new ToStringHelper(value, settingsSource);
      tsh.field(firstSignInCompleted, 1, "firstSingInCompleted");
      tsh.field(5, "emergencyPhone", emergencyPhone);
      tsh.field(firstSignInCompletedAt, 6, "firstSignInCompletedAt");
    } while (false);
    value.append(finalStr);
  }

  @Override
  public void write(MessageWriter out, boolean lenient, Class<?> valueClass) throws IOException {
    // Null or this exact class writes the id and the fields; any other class, a subclass included,
    // throws.
    if (valueClass == null || valueClass.equals(ProfileProperties.class)) {
      out.writeInt(1, 162);
      this.writeFields(out, lenient, valueClass);
      return;
    }
    throw new RuntimeException(this.getClass() + " does not extends " + valueClass);
  }
}
