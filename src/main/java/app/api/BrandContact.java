/*
 * Holds a brand's links and contact details as a message with type id 147, and converts it to and
 * from the wire format and a debug string. read hands this instance to MessageSupport.read, and
 * readField stores one value for each known tag. write emits the id under tag 1 and then each set
 * field under the same tag numbers readField accepts. showPoweredBy is the only required field:
 * hasRequiredFields checks it and write throws without it, while every string is optional and
 * skipped when null. appendFields builds the debug text field by field.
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
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class BrandContact implements Message {

  /**
   * Creates an empty instance, so hasRequiredFields is false until showPoweredBy is read or
   * assigned.
   */
  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new BrandContact();
    }
  }

  // Элемент типа bool.
  public Boolean showPoweredBy;

  // Элемент типа string.
  public String termsUrl;

  // Элемент типа string.
  public String privacyUrl;

  // Элемент типа string.
  public String copyrightUrl;

  // Элемент типа string.
  public String contactEmail;

  // Элемент типа string.
  public String contactPhone;

  // Элемент типа string.
  public String facebookUrl;

  // Элемент типа string.
  public String googlePlusUrl;

  // Элемент типа string.
  public String twitterUrl;

  // Элемент типа string.
  public String instagramUrl;

  // Элемент типа string.
  public String linkedInUrl;

  // Элемент типа string.
  public String tumblrUrl;

  // Элемент типа string.
  public String vkUrl;

  // Элемент типа string.
  public String okUrl;

  // Элемент типа string.
  public String weiboUrl;

  // Элемент типа string.
  public String renrenUrl;

  // Элемент типа string.
  public String driverSupportLink;

  // Элемент типа string.
  public String customerSupportLink;

  // Элемент типа string.
  public String driverPortalLink;

  @Override public boolean hasRequiredFields() {
    // Only showPoweredBy counts; Boolean.FALSE still passes, because the test is for null, not for
    // true.
    return showPoweredBy != null;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
      throws IOException {
    // Each tag maps to one field, and a repeated tag overwrites the earlier value, so tag 3 read
    // twice keeps only the second string. The numbering has gaps: there is no 1, no 6 to 9 and no
    // 12 to 19.
    switch (tag) {
      case 2:
        showPoweredBy = in.readBoolean();
        return true;
      case 3:
        termsUrl = in.readString();
        return true;
      case 4:
        privacyUrl = in.readString();
        return true;
      case 5:
        copyrightUrl = in.readString();
        return true;
      case 10:
        contactEmail = in.readString();
        return true;
      case 11:
        contactPhone = in.readString();
        return true;
      case 20:
        facebookUrl = in.readString();
        return true;
      case 21:
        googlePlusUrl = in.readString();
        return true;
      case 22:
        twitterUrl = in.readString();
        return true;
      case 23:
        instagramUrl = in.readString();
        return true;
      case 24:
        linkedInUrl = in.readString();
        return true;
      case 25:
        tumblrUrl = in.readString();
        return true;
      case 26:
        vkUrl = in.readString();
        return true;
      case 27:
        okUrl = in.readString();
        return true;
      case 28:
        weiboUrl = in.readString();
        return true;
      case 29:
        renrenUrl = in.readString();
        return true;
      case 30:
        driverSupportLink = in.readString();
        return true;
      case 31:
        customerSupportLink = in.readString();
        return true;
      case 32:
        driverPortalLink = in.readString();
        return true;
      // Unknown tags return false and leave every field unchanged.
      default:
        return false;
    }
  }

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // Only null or this exact class is accepted; any other class throws before anything is
    // written.
    if (abstractClass != null && !abstractClass.equals(BrandContact.class)) {
      throw new RuntimeException(Helpers.concatClasses(BrandContact.class,
          " does not extends ", abstractClass));
    }
    // The id goes out first under tag 1 and matches getId, so it is already written when the
    // required-field check below runs.
    out.writeInt(1, 147);
    // After the check above, abstractClass can only be null or this class, so here it always
    // becomes null and the block below always runs.
    abstractClass = abstractClass != null && abstractClass.equals(BrandContact.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      // A null showPoweredBy throws MissingFieldException; false is written just like true.
      if (showPoweredBy == null) {
        throw new MissingFieldException("BrandContact", "showPoweredBy");
      }
      out.writeBoolean(2, showPoweredBy);
      // Optional strings are written only when non-null, in ascending tag order.
      if (termsUrl != null) {
        out.writeString(3, termsUrl);
      }
      if (privacyUrl != null) {
        out.writeString(4, privacyUrl);
      }
      if (copyrightUrl != null) {
        out.writeString(5, copyrightUrl);
      }
      if (contactEmail != null) {
        out.writeString(10, contactEmail);
      }
      if (contactPhone != null) {
        out.writeString(11, contactPhone);
      }
      if (facebookUrl != null) {
        out.writeString(20, facebookUrl);
      }
      if (googlePlusUrl != null) {
        out.writeString(21, googlePlusUrl);
      }
      if (twitterUrl != null) {
        out.writeString(22, twitterUrl);
      }
      if (instagramUrl != null) {
        out.writeString(23, instagramUrl);
      }
      if (linkedInUrl != null) {
        out.writeString(24, linkedInUrl);
      }
      if (tumblrUrl != null) {
        out.writeString(25, tumblrUrl);
      }
      if (vkUrl != null) {
        out.writeString(26, vkUrl);
      }
      if (okUrl != null) {
        out.writeString(27, okUrl);
      }
      if (weiboUrl != null) {
        out.writeString(28, weiboUrl);
      }
      if (renrenUrl != null) {
        out.writeString(29, renrenUrl);
      }
      if (driverSupportLink != null) {
        out.writeString(30, driverSupportLink);
      }
      if (customerSupportLink != null) {
        out.writeString(31, customerSupportLink);
      }
      if (driverPortalLink != null) {
        out.writeString(32, driverPortalLink);
      }
    }
  }

  @Override public DebugStringBuilder appendTo(DebugStringBuilder binary) {
    // Passes this instance to MessageSupport.print and returns the same builder, so calls can be
    // chained.
    MessageSupport.print(this, binary);
    return binary;
  }

  @Override public void read(MessageReader in, ReadContext exts)
      throws IOException {
    // Decoding is delegated to MessageSupport.read with this instance; readField above is this
    // class's handler for single tags.
    MessageSupport.read(this, in, exts);
  }

  @Override public int getId() {
    // Must equal the value write puts under tag 1.
    return 147;
  }

  @Override public String toString() {
    MessageStringer stringer = new MessageStringer(this, 3);
    int flags = MessageSupport.flags;
    return Logger.format(stringer);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("BrandContact{");
    String endStr = "}";
    // The do/while(false) lets a break skip all field output and still reach the closing append;
    // with customSettings enabled the result is exactly "BrandContact{..}".
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      // Fields print in tag order, and the * after showPoweredBy marks the one field
      // hasRequiredFields checks. The Boolean goes through the overload that takes the value
      // first; strings go through the one that takes the tag first.
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      toStringHelper.field(showPoweredBy, 2, "showPoweredBy*");
      toStringHelper.field(3, "termsUrl", termsUrl);
      toStringHelper.field(4, "privacyUrl", privacyUrl);
      toStringHelper.field(5, "copyrightUrl", copyrightUrl);
      toStringHelper.field(10, "contactEmail", contactEmail);
      toStringHelper.field(11, "contactPhone", contactPhone);
      toStringHelper.field(20, "facebookUrl", facebookUrl);
      toStringHelper.field(21, "googlePlusUrl", googlePlusUrl);
      toStringHelper.field(22, "twitterUrl", twitterUrl);
      toStringHelper.field(23, "instagramUrl", instagramUrl);
      toStringHelper.field(24, "linkedInUrl", linkedInUrl);
      toStringHelper.field(25, "tumblrUrl", tumblrUrl);
      toStringHelper.field(26, "vkUrl", vkUrl);
      toStringHelper.field(27, "okUrl", okUrl);
      toStringHelper.field(28, "weiboUrl", weiboUrl);
      toStringHelper.field(29, "renrenUrl", renrenUrl);
      toStringHelper.field(30, "driverSupportLink", driverSupportLink);
      toStringHelper.field(31, "customerSupportLink", customerSupportLink);
      toStringHelper.field(32, "driverPortalLink", driverPortalLink);
    } while (false);
    value.append(endStr);
  }
}
