package app.api;

import app.concurrent.Helpers;
import app.io.MessageOutput;
import logging.Logger;
import app.message.Message;
import app.message.MessageExtensions;
import app.message.MessageInput;
import app.message.MessageSupport;
import app.message.MissingFieldException;
import app.settings.SettingsSource;
import app.text.TextWriter;
import java.io.IOException;

/**
 * NearbyPlace содержит инфомацию о ближайших адресах.
 */
public final class NearbyPlace implements Message {

  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new NearbyPlace();
    }
  }

  public NearbyPlace() {
  }

  /**
   * Arguments are not checked here. A null address or placeId fails only when write is called.
   */
  public NearbyPlace(Address2 address, String placeId) {
    this.address = address;
    this.placeId = placeId;
  }

  // Адрес ближайшего места.
  public Address2 address;

  // Идентификатор места.
  public String placeId;

  /**
   * Both address and placeId must be set.
   */
  @Override public boolean isInitialized() {
    return address != null
        && placeId != null;
  }

  @Override public boolean readField(MessageInput in, MessageExtensions exts, int tag)
      throws IOException {
    switch (tag) {
      case 2:
        address = (Address2) in.readMessage(exts);
        return true;
      case 3:
        placeId = in.readString();
        return true;
      default:
        return false;
    }
  }

  @Override public void write(MessageOutput out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // Any abstractClass other than NearbyPlace itself throws before the id is written.
    if (abstractClass != null && !abstractClass.equals(NearbyPlace.class)) {
      throw new RuntimeException(Helpers.concatClasses(NearbyPlace.class,
          " does not extends ", abstractClass));
    }
    out.writeInt(1, 679);
    abstractClass = abstractClass != null && abstractClass.equals(NearbyPlace.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      // address is checked and written before placeId is checked. With a null placeId, the id and
      // address are already in out when MissingFieldException is thrown.
      if (address == null) {
        throw new MissingFieldException("NearbyPlace", "address");
      }
      out.writeMessage(2, disableRangeCheck,
          disableRangeCheck ? Address2.class : null, address);
      if (placeId == null) {
        throw new MissingFieldException("NearbyPlace", "placeId");
      }
      out.writeString(3, placeId);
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
    return 679;
  }

  @Override public String toString() {
    AddressPrinter printer = new AddressPrinter(2, this);
    int flags = MessageSupport.flags;
    return Logger.format(printer);
  }

  @Override public void describe(TextWriter value, SettingsSource customSettings) {
    value.append("NearbyPlace{");
    String endStr = "}";
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      // The asterisks mark the two required fields.
      toStringHelper.appendMessage(2, "address*", address);
      toStringHelper.appendString(3, "placeId*", placeId);
    } while (false);
    value.append(endStr);
  }
}
