/*
 * Circle is an Area message holding a centre (latitude, longitude) and a radius, and all three are
 * required. Reading fills these fields from tags 2 to 4. Writing puts type id 28 on tag 1, then
 * Area's fields, then Circle's own, and the debug printer lists them in that same order. The owner
 * argument picks which class in the hierarchy is being written: Circle or null writes everything,
 * while an ancestor class is passed up to Area.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;

public final class Circle extends Area {
  public Double latitude;

  public Double longitude;

  public Float radius;

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("Circle{");
    // When the setting is enabled, the output collapses to "Circle{..}" and no fields are printed.
    if (!settings.isEnabled()) {
      super.appendFields(printer,settings);
      ToStringHelper helper = app.concurrent.Helpers.appendAndCreateHelper(printer,", ",printer,settings);
      helper.field(latitude,2,"latitude*");
      helper.field(longitude,3,"longitude*");
      helper.field(radius,4,"radius*");
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  public Circle() {
  }

  /**
   * Only this constructor passes 0 to Area; the no-argument one used by Builder calls Area's
   * no-argument constructor.
   */
  public Circle(Double latitude, Double longitude, Float radius) {
    super(0);
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 2:
        this.latitude = input.readDouble();
        return true;
      case 3:
        this.longitude = input.readDouble();
        return true;
      case 4:
        this.radius = input.readFloat();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void writeFields(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // An owner of Circle is cleared to null, so Area writes its fields and this method goes on to
    // write Circle's own. An owner that is still non-null means only an ancestor's part is wanted,
    // so the return below skips tags 2 to 4.
    if(owner!=null && owner.equals(Circle.class))owner=null;
    super.writeFields(output,withTypeUrl,owner);
    if(owner!=null)return;
    // Writing stops at the first null required field with MissingFieldException; hasRequiredFields
    // lets callers check for this beforehand.
    if (this.latitude != null) output.writeDouble(2, this.latitude); else throw new MissingFieldException("Circle", "latitude");
    if (this.longitude != null) output.writeDouble(3, this.longitude); else throw new MissingFieldException("Circle", "longitude");
    if (this.radius != null) output.writeFloat(4, this.radius); else throw new MissingFieldException("Circle", "radius");
  }

  @Override
  public final boolean hasRequiredFields() {
    return this.latitude != null && this.longitude != null && this.radius != null;
  }

  @Override
  public final int getId() {
    return 28;
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    if(owner!=null && !owner.equals(Circle.class))super.write(output,withTypeUrl,owner);else{
    // tag 1 carries the message type id
    output.writeInt(1, 28);
    writeFields(output,withTypeUrl,owner);
    }
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this,14));
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new Circle();
    }
  }
}
