/*
 * LogoutRequest is message type 143 with two optional nested Bounds values, authPermitId and
 * sessionId. Each is written only when set and read back as Bounds by tag. Because neither is
 * required, hasRequiredFields always returns true, and any combination is valid, including
 * neither.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.text.TextFormat;
import java.io.IOException;

public final class LogoutRequest implements Message {
  public Bounds authPermitId;

  public Bounds sessionId;

  @Override
  public final void write(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    if(owner!=null && !owner.equals(LogoutRequest.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(LogoutRequest.class," does not extends ",owner));
    output.writeInt(1, 143);
    if(owner!=null && owner.equals(LogoutRequest.class))owner=null;
    if(owner!=null)return;
    // With withTypeUrl set, the Bounds class is passed with each nested message; otherwise null is
    // passed, and withTypeUrl is still forwarded.
    if (this.authPermitId != null) output.writeMessage(1, withTypeUrl, (withTypeUrl) ? Bounds.class : null,this.authPermitId);
    if (this.sessionId != null) output.writeMessage(2, withTypeUrl, (withTypeUrl) ? Bounds.class : null,this.sessionId);
  }

  @Override
  public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
    switch (tag) {
      case 1:
        // The cast assumes the registry decodes this tag as Bounds; any other message type raises
        // ClassCastException.
        this.authPermitId = (Bounds) input.readMessage(registry);
        return true;
      case 2:
        this.sessionId = (Bounds) input.readMessage(registry);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final int getId() {
    return 143;
  }

  @Override
  public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
    MessageSupport.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return TextFormat.format(new MessageStringer(this, 0));
  }

  @Override
  public final void read(MessageReader input, ReadContext registry) throws IOException {
    MessageSupport.read(this,input,registry);
  }

  @Override
  public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
    printer.append("LogoutRequest{");
    // As in the other messages here, enabled settings print only "LogoutRequest{..}" and no
    // fields.
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.field(1,"authPermitId",this.authPermitId);
      toStringHelper.field(2,"sessionId",this.sessionId);
      printer.append("}");
    } else {
      printer.append("..}");
    }
  }

  public static final class Builder implements Message.MessageBuilder {
    @Override
    public final Message build() {
      return new LogoutRequest();
    }
  }
}
