package codec;

import app.io.MessageWriter;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The writer for one whole message sent over the socket: a first byte with the format version,
 * then the message's fields. MessageReader.read checks the version before it reads the fields.
 */
public final class Frame extends MessageWriter {
    public final int version;

    public Frame(int version, OutputStream out) throws IOException {
        super(out);
        this.version = version;
        out.write(version);
    }
}
