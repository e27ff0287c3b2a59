/*
 * Holds two lists of colour ints and two single colour ints as message type 148, with value-based
 * equality, wire reading and writing, and debug text. readField adds to a list for each tag 1 or 2
 * it meets, creating the list on first use, and sets the single ints for tags 3 and 4. write emits
 * the id and then the fields under the tags readField accepts. No field is required; zero ints,
 * null lists and null list elements are left out of the output.
 */
package app.api;

import app.api.MessageStringer;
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
import java.util.ArrayList;

public final class BrandTheme implements Message {

  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new BrandTheme();
    }
  }

  // Элемент типа List<int>.
  public ArrayList primaryColors;

  // Элемент типа List<int>.
  public ArrayList secondaryColors;

  // Элемент типа int.
  public int contentOnPrimary;

  // Элемент типа int.
  public int contentOnSecondary;

  /** Two themes are equal when all their colours are; the stored theme is replaced only on a change. */
  @Override public boolean equals(Object other) {
    // Anything that is not a BrandTheme, including null, is unequal. Lists compare element by
    // element through Objects.equals, so two null lists are equal but a null list and an empty one
    // are not.
    if (!(other instanceof BrandTheme)) {
      return false;
    }
    BrandTheme that = (BrandTheme) other;
    return java.util.Objects.equals(primaryColors, that.primaryColors)
        && java.util.Objects.equals(secondaryColors, that.secondaryColors)
        && contentOnPrimary == that.contentOnPrimary && contentOnSecondary == that.contentOnSecondary;
  }

  /**
   * Hashes the same four fields that equals compares, so equal themes give equal hashes.
   */
  @Override public int hashCode() {
    return java.util.Objects.hash(primaryColors, secondaryColors, contentOnPrimary, contentOnSecondary);
  }

  @Override public boolean hasRequiredFields() {
    return true;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
      throws IOException {
    switch (tag) {
      case 1:
        // The list is created lazily, so primaryColors stays null, not empty, until a tag 1
        // arrives; each tag 1 adds one element, e.g. values 5 then 7 give [5, 7].
        if (primaryColors == null) {
          primaryColors = new ArrayList();
        }
        primaryColors.add(Integer.valueOf(in.readInt()));
        // break leads to the return true after the switch, the same result as the direct returns
        // for tags 3 and 4.
        break;
      case 2:
        if (secondaryColors == null) {
          secondaryColors = new ArrayList();
        }
        secondaryColors.add(Integer.valueOf(in.readInt()));
        break;
      case 3:
        contentOnPrimary = in.readInt();
        return true;
      case 4:
        contentOnSecondary = in.readInt();
        return true;
      default:
        return false;
    }
    return true;
  }

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    if (abstractClass != null && !abstractClass.equals(BrandTheme.class)) {
      throw new RuntimeException(Helpers.concatClasses(BrandTheme.class,
          " does not extends ", abstractClass));
    }
    out.writeInt(1, 148);
    abstractClass = abstractClass != null && abstractClass.equals(BrandTheme.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      // Each element goes out as its own tag 1 or tag 2 entry, in list order. Null elements are
      // skipped, and the cast makes a non-Integer element throw ClassCastException.
      if (primaryColors != null) {
        for (Object _values : primaryColors) {
          if (_values != null) {
            out.writeInt(1, (Integer) _values);
          }
        }
      }
      if (secondaryColors != null) {
        for (Object _values : secondaryColors) {
          if (_values != null) {
            out.writeInt(2, (Integer) _values);
          }
        }
      }
      // Zero counts as unset and is not written, so a colour of 0 produces no tag 3 or tag 4
      // entry.
      if (contentOnPrimary != 0) {
        out.writeInt(3, contentOnPrimary);
      }
      if (contentOnSecondary != 0) {
        out.writeInt(4, contentOnSecondary);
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
    return 148;
  }

  @Override public String toString() {
    MessageStringer consumer = new MessageStringer(this, 12);
    int flags = MessageSupport.flags;
    return Logger.format(consumer);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("BrandTheme{");
    String endStr = "}";
    // With customSettings enabled the text is "BrandTheme{..}"; otherwise the four fields follow
    // in tag order.
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      toStringHelper.field(1, "primaryColors", primaryColors);
      toStringHelper.field(2, "secondaryColors", secondaryColors);
      toStringHelper.field(contentOnPrimary, 3, "contentOnPrimary");
      toStringHelper.field(contentOnSecondary, 4, "contentOnSecondary");
    } while (false);
    value.append(endStr);
  }
}
