/*
 * PlaceDetailsResponse adds an optional nested address on tag 2 to the fields of GeoResponse, with
 * type id 673. readField handles tag 2 and passes every other tag up to GeoResponse. writeBody
 * writes the parent's fields first and then the address. Printing follows the same order, parent
 * fields before the address.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;

public final class PlaceDetailsResponse extends GeoResponse {
  public Address2 address;

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("PlaceDetailsResponse{");
    if (!settings.isEnabled()) {
      super.appendFields(printer,settings);
      printer.append(", ");
      Address2 address2 = this.address;
      // Settings for the address field come from item 2 of the message settings. For example, with
      // primary and secondary both off and address null, nothing follows ", "; with secondary on,
      // it prints "address=null".
      app.settings.SettingsContract contract = settings.getItem(2);
      // the address is left out when hidden, or when null and null values are not shown
      if (contract.isPrimaryEnabled() || (address2==null && !contract.isSecondaryEnabled())) {
      } else {
        printer.builder.append("address");
        printer.append("=");
        if (address2 == null) {
          printer.append("null");
        } else if (!contract.isTertiaryEnabled()) {
         // Settings for the address's own fields come from item 25 of this field contract.
         address2.appendFields(printer,contract.getItem(25));
        } else {
          printer.append("{..}");
        }
      }
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        this.address = (Address2) input.readMessage(registry);
        return true;
      default:
        return super.readField(input,registry,tag);
    }
  }

  @Override
  public final void writeBody(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // Clearing an owner of this class lets GeoResponse write everything. An owner that is still
    // non-null after this means only an ancestor's part was requested, so the address is skipped.
    if(owner!=null && owner.equals(PlaceDetailsResponse.class))owner=null;
    super.writeBody(output,withTypeUrl,owner);
    if(owner!=null)return;
    if (this.address != null) output.writeMessage(2, withTypeUrl, (withTypeUrl) ? Address2.class : null,this.address);
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final int getId() {
    return 673;
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // Any owner other than this class is handed to GeoResponse's write, which decides what to emit
    // for it.
    if(owner!=null && !owner.equals(PlaceDetailsResponse.class))super.write(output,withTypeUrl,owner);else{
    output.writeInt(1, 673);
    writeBody(output,withTypeUrl,owner);
    }
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 6));
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new PlaceDetailsResponse();
    }
  }
}
