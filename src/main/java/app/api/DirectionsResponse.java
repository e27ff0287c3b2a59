/*
 * Adds a list of Route messages to the GeoResponse fields as message type 676. readField claims
 * tag 2 for routes and hands every other tag to the parent. writeBody writes the parent's body
 * first and the routes after it, and write adds the id only when called with no class or with this
 * class. The debug text likewise prints the parent's fields before the routes.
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

public final class DirectionsResponse extends GeoResponse {

  @SuppressWarnings("UnusedDeclaration")
  public static final class Builder implements Message.MessageBuilder {
    @Override public Message build() {
      return new DirectionsResponse();
    }
  }

  // Элемент типа List<Route>.
  public ArrayList routes;

  @Override public boolean hasRequiredFields() {
    return true;
  }

  @Override public boolean readField(MessageReader in, ReadContext exts, int tag)
      throws IOException {
    switch (tag) {
      case 2:
        if (routes == null) {
          routes = new ArrayList();
        }
        // Each tag 2 adds one Route read as a nested message; the list is created on the first
        // one, so without any tag 2, routes stays null.
        routes.add((Route) in.readMessage(exts));
        break;
      default:
        return super.readField(in, exts, tag);
    }
    return true;
  }

  @Override public void write(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // For null or this class, writes the id and this class's body; any other class goes unchanged
    // to the parent's write.
    if (abstractClass == null || abstractClass.equals(DirectionsResponse.class)) {
      out.writeInt(1, 676);
      writeBody(out, disableRangeCheck, abstractClass);
    } else {
      super.write(out, disableRangeCheck, abstractClass);
    }
  }

  @Override public void writeBody(MessageWriter out, boolean disableRangeCheck, Class<?> abstractClass)
      throws IOException {
    // Turning this class into null lets the parent write its own fields and also enables the
    // routes below; an ancestor class reaches super.writeBody as it is, and the routes are
    // skipped.
    abstractClass = abstractClass != null && abstractClass.equals(DirectionsResponse.class)
        ? null : abstractClass;
    super.writeBody(out, disableRangeCheck, abstractClass);
    if (abstractClass == null) {
      if (routes != null) {
        for (Object _values : routes) {
          // Each route is written as a nested tag 2 message, in list order; the class argument is
          // Route.class only when disableRangeCheck is set.
          out.writeMessage(2, disableRangeCheck,
              disableRangeCheck ? Route.class : null, (Route) _values);
        }
      }
    }
  }

  @Override public int getId() {
    return 676;
  }

  @Override public String toString() {
    MessageStringer consumer = new MessageStringer(this, 18);
    int flags = MessageSupport.flags;
    return Logger.format(consumer);
  }

  @Override public void appendFields(DebugStringBuilder value, SettingsSource customSettings) {
    value.append("DirectionsResponse{");
    String endStr = "}";
    do {
      if (customSettings.isEnabled()) {
        endStr = "..}";
        break;
      }
      // Parent fields print first; the separator helper then adds the routes entry.
      super.appendFields(value, customSettings);
      Helpers.appendSeparator(value, ", ", value, customSettings)
          .field(2, "routes", routes);
    } while (false);
    value.append(endStr);
  }
}
