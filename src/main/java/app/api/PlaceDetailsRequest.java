/*
 * PlaceDetailsRequest asks for one place by placeId, with an optional locale and session token, as
 * message type 672. placeId is the only required field: hasRequiredFields checks it, write throws
 * MissingFieldException without it, and the debug label marks it with "*". The three strings sit
 * on tags 2 to 4 in both readField and write.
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

public final class PlaceDetailsRequest implements Message {
  public String placeId;

  public String locale;

  public String sessionToken;

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("PlaceDetailsRequest{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.field(2,"placeId*",this.placeId);
      toStringHelper.field(3,"locale",this.locale);
      toStringHelper.field(4,"sessionToken",this.sessionToken);
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  public PlaceDetailsRequest() {
  }

  /**
   * Sets only the required field. locale and sessionToken stay null and are left out when the
   * message is written.
   */
  public PlaceDetailsRequest(String placeId) {
    this.placeId = placeId;
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        this.placeId = input.readString();
        return true;
      case 3:
        this.locale = input.readString();
        return true;
      case 4:
        this.sessionToken = input.readString();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // There is no parent message, so any other owner throws a RuntimeException whose text is built
    // from both class names.
    if(owner!=null && !owner.equals(PlaceDetailsRequest.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(PlaceDetailsRequest.class," does not extends ",owner));
    output.writeInt(1, 672);
    if(owner!=null && owner.equals(PlaceDetailsRequest.class))owner=null;
    if(owner!=null)return;
    // By the time a null placeId throws, the id on tag 1 has already been written.
    if (this.placeId != null) output.writeString(2, this.placeId); else throw new MissingFieldException("PlaceDetailsRequest", "placeId");
    // Optional strings are skipped only when null; an empty string is non-null and is written.
    if (this.locale != null) output.writeString(3, this.locale);
    if (this.sessionToken != null) output.writeString(4, this.sessionToken);
  }

  @Override
  public final boolean hasRequiredFields() {
    return this.placeId != null;
  }

  @Override
  public final int getId() {
    return 672;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this,26));
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new PlaceDetailsRequest();
    }
  }
}
