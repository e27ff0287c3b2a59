/*
 * WorkingZone is message type 783. It describes a zone by a required Bounds id and a required
 * Region, plus an optional StringEntryCollection name and three repeated lists of Circle, Polygon
 * and Point messages. readField maps tags 1 to 6 to these fields, appending to a list on each
 * repeated tag, and write emits them in tag order. The required pair is checked by
 * hasRequiredFields, marked with "*" when printed, and enforced in write through
 * MissingFieldException.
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
import java.util.ArrayList;
import java.util.Iterator;

public final class WorkingZone implements Message {
  public Bounds workingZoneId;

  /**
   * Raw list of Circle elements from tag 2; it stays null until the first one is read.
   */
  public ArrayList obsoleteCircles;

  /**
   * Raw list of Polygon elements from tag 3, built the same way as the circle list.
   */
  public ArrayList obsoletePolygons;

  public Region region;

  public StringEntryCollection name;

  /**
   * Raw list of Point elements from tag 6, also created on its first element.
   */
  public ArrayList stopPoints;

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("WorkingZone{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.field(1,"workingZoneId*",this.workingZoneId);
      toStringHelper.field(2, "obsoleteCircles", this.obsoleteCircles);
      toStringHelper.field(3, "obsoletePolygons", this.obsoletePolygons);
      toStringHelper.field(4,"region*",this.region);
      toStringHelper.field(5,"name",this.name);
      toStringHelper.field(6, "stopPoints", this.stopPoints);
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 1:
        this.workingZoneId = (Bounds) input.readMessage(registry);
        return true;
      case 2:
        // Each tag-2 occurrence adds one circle. For example, a zone read with three circles ends
        // with a list of three, in wire order.
        if (this.obsoleteCircles == null) {
          this.obsoleteCircles = new ArrayList();
        }
        this.obsoleteCircles.add((Circle) input.readMessage(registry));
        return true;
      case 3:
        if (this.obsoletePolygons == null) {
          this.obsoletePolygons = new ArrayList();
        }
        this.obsoletePolygons.add((Polygon) input.readMessage(registry));
        return true;
      case 4:
        // A repeated tag 4 or 5 replaces the earlier value, unlike tags 2, 3 and 6, which
        // accumulate.
        this.region = (Region) input.readMessage(registry);
        return true;
      case 5:
        this.name = (StringEntryCollection) input.readMessage(registry);
        return true;
      case 6:
        if (this.stopPoints == null) {
          this.stopPoints = new ArrayList();
        }
        this.stopPoints.add((Point) input.readMessage(registry));
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // There is no parent message, so any owner class other than WorkingZone is rejected with a
    // RuntimeException.
    if(owner!=null && !owner.equals(WorkingZone.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(WorkingZone.class," does not extends ",owner));
    output.writeInt(1, 783);
    if(owner!=null && owner.equals(WorkingZone.class))owner=null;
    if(owner!=null)return;
    // Checks are interleaved with writing. A null region throws only after the type id, tag 1 and
    // any circles and polygons are already in output.
    if (this.workingZoneId != null) output.writeMessage(1, withTypeUrl, (withTypeUrl) ? Bounds.class : null,this.workingZoneId); else throw new MissingFieldException("WorkingZone", "workingZoneId");
    // A null list and an empty list both write nothing for their tag; each element becomes its own
    // tag-2 message.
    if (this.obsoleteCircles != null) {
      Iterator it2 = this.obsoleteCircles.iterator();
      while (it2.hasNext()) {
        Circle value2 = (Circle) it2.next();
        output.writeMessage(2, withTypeUrl, (withTypeUrl) ? Circle.class : null, value2);
      }
    }
    if (this.obsoletePolygons != null) {
      Iterator it3 = this.obsoletePolygons.iterator();
      while (it3.hasNext()) {
        Polygon value3 = (Polygon) it3.next();
        output.writeMessage(3, withTypeUrl, (withTypeUrl) ? Polygon.class : null, value3);
      }
    }
    if (this.region != null) output.writeMessage(4, withTypeUrl, (withTypeUrl) ? Region.class : null,this.region); else throw new MissingFieldException("WorkingZone", "region");
    if (this.name != null) output.writeMessage(5, withTypeUrl, (withTypeUrl) ? StringEntryCollection.class : null, this.name);
    if (this.stopPoints != null) {
      Iterator it4 = this.stopPoints.iterator();
      while (it4.hasNext()) {
        Point value4 = (Point) it4.next();
        output.writeMessage(6, withTypeUrl, (withTypeUrl) ? Point.class : null, value4);
      }
    }
  }

  @Override
  public final boolean hasRequiredFields() {
    return this.workingZoneId != null && this.region != null;
  }

  @Override
  public final int getId() {
    return 783;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 18));
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new WorkingZone();
    }
  }
}
