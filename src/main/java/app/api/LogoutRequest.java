package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageRegistry;
import app.protocol.Messages;
import app.settings.SettingsSource;
import app.text.TextPrinter;
import app.util.DebugStrings;
import java.io.IOException;

/**
 * Type id 143. Both fields are optional Bounds messages, so isInitialized is always true and an
 * empty request writes only tag 1.
 */
public final class LogoutRequest implements Message {
  public Bounds authPermitId;

  public Bounds sessionId;

  @Override
  public final void writeTo(MessageWriter output, boolean withTypeUrl, Class<?> owner) throws IOException {
    // Only this class or a null owner is accepted, since there is no message superclass to hand
    // the write to.
    if(owner!=null && !owner.equals(LogoutRequest.class))throw new RuntimeException(app.concurrent.Helpers.concatClasses(LogoutRequest.class," does not extends ",owner));
    output.writeInt(1, 143);
    if(owner!=null && owner.equals(LogoutRequest.class))owner=null;
    if(owner!=null)return;
    // Null fields are left out. Bounds.class is passed only when withTypeUrl is set.
    if (this.authPermitId != null) output.writeMessage(1, withTypeUrl, (withTypeUrl) ? Bounds.class : null,this.authPermitId);
    if (this.sessionId != null) output.writeMessage(2, withTypeUrl, (withTypeUrl) ? Bounds.class : null,this.sessionId);
  }

  @Override
  public final boolean readField(MessageReader input, MessageRegistry registry, int tag) throws IOException {
    switch (tag) {
      // A repeated tag replaces the earlier value, and tags other than 1 and 2 return false.
      case 1:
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
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 143;
  }

  @Override
  public final TextPrinter printTo(TextPrinter printer) {
    Messages.print(this,printer);
    return printer;
  }

  @Override
  public final String toString() {
    return DebugStrings.build(new AddressPrinter(0,this));
  }

  @Override
  public final void readFrom(MessageReader input, MessageRegistry registry) throws IOException {
    Messages.read(this,input,registry);
  }

  @Override
  public final void print(TextPrinter printer, SettingsSource settings) {
    printer.append("LogoutRequest{");
    if (!settings.isEnabled()) {
      ToStringHelper toStringHelper = new ToStringHelper(printer,settings);
      toStringHelper.appendMessage(1,"authPermitId",this.authPermitId);
      toStringHelper.appendMessage(2,"sessionId",this.sessionId);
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
