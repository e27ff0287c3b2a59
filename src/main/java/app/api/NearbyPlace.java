/*
 * Holds an Address2 and a place id string, both required, as message type 679. The no-argument
 * constructor leaves both null, so hasRequiredFields stays false until both are set. readField
 * takes tag 2 for the address and tag 3 for the id. write puts the id under tag 1 and then the two
 * fields, throwing MissingFieldException at the first one that is null.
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

  public NearbyPlace(Address2 address, String placeId) {
    this.address = address;
    this.placeId = placeId;
  }

  // Адрес ближайшего места.
  public Address2 address;

  // Идентификатор места.
  public String placeId;

  @Override public boolean hasRequiredFields() {
    // Both fields must be non-null; setting only the address still returns false.
    return address != null
        && placeId != null;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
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

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    if (abstractClass != null && !abstractClass.equals(NearbyPlace.class)) {
      throw new RuntimeException(Helpers.concatClasses(NearbyPlace.class,
          " does not extends ", abstractClass));
    }
    out.writeInt(1, 679);
    abstractClass = abstractClass != null && abstractClass.equals(NearbyPlace.class)
        ? null : abstractClass;
    if (abstractClass == null) {
      // Checks are interleaved with writes, so with an address but no placeId, the address is
      // written before the exception for placeId is thrown.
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

  @Override public DebugStringBuilder appendTo(DebugStringBuilder binary) {
    MessageSupport.print(this, binary);
    return binary;
  }

  @Override public void read(MessageReader in, ReadContext exts)
      throws IOException {
    MessageSupport.read(this, in, exts);
  }

  @Override public int getId() {
    return 679;
  }

  @Override public String toString() {
    MessageStringer printer = new MessageStringer(this, 2);
    int flags = MessageSupport.flags;
    return Logger.format(printer);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("NearbyPlace{");
    String endStr = "}";
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      ToStringHelper toStringHelper = new ToStringHelper(value, customSettings);
      toStringHelper.field(2, "address*", address);
      // Both labels carry * because both fields are required by hasRequiredFields.
      toStringHelper.field(3, "placeId*", placeId);
    } while (false);
    value.append(endStr);
  }
}
