package app.protocol;

import app.io.MessageWriter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the tag-and-value format that MessageWriter writes (see there for the bytes). */
public class MessageReader {
    /** The format version that a Frame writes first and read(ReadContext) checks. */
    public static final int VERSION = 13;

    public final InputStream in;
    /** The kind of the field whose key readTag read last. */
    public int kind;

    public MessageReader(InputStream in) {
        this.in = in;
    }

    /** Reads one whole message sent as a Frame: the version byte, then the message's fields. */
    public final Message read(ReadContext context) throws IOException {
        int version = in.read();
        if (version != VERSION) {
            throw new IOException("Unknown message format version " + version);
        }
        return readBody(context);
    }

    /** Reads a nested message written by MessageWriter.writeMessage. */
    public final Message readMessage(ReadContext context) throws IOException {
        return new MessageReader(new ByteArrayInputStream(readBytes())).readBody(context);
    }

    /** Reads field 1, the type id, makes the message it names and reads its fields. */
    public final Message readBody(ReadContext context) throws IOException {
        if (readTag() != 1 || kind != MessageWriter.VARINT) {
            throw new IOException("Message does not start with its type id");
        }
        int id = readInt();
        Message message = context.create(id);
        if (message == null) {
            throw new IOException("Unknown message type id " + id);
        }
        message.read(this, context);
        return message;
    }

    /** The tag of the next field, or 0 at the end of the message. */
    public final int readTag() throws IOException {
        int first = in.read();
        if (first < 0) {
            return 0;
        }
        long key = first & 0x7F;
        if ((first & 0x80) != 0) {
            key |= readVarint() << 7;
        }
        kind = (int) (key & 7);
        return (int) (key >>> 3);
    }

    /** Passes over the value of the field whose key was read last. */
    public final void skipField() throws IOException {
        switch (kind) {
            case MessageWriter.VARINT:
                readVarint();
                break;
            case MessageWriter.FIXED64:
                readFixed(8);
                break;
            case MessageWriter.FIXED32:
                readFixed(4);
                break;
            case MessageWriter.BYTES:
                readBytes();
                break;
            default:
                throw new IOException("Unknown field kind " + kind);
        }
    }

    public final int readInt() throws IOException {
        long raw = readVarint();
        return (int) (raw >>> 1) ^ -(int) (raw & 1);
    }

    public final long readLong() throws IOException {
        long raw = readVarint();
        return (raw >>> 1) ^ -(raw & 1);
    }

    public final boolean readBoolean() throws IOException {
        return readVarint() != 0;
    }

    public final int readEnum() throws IOException {
        return readInt();
    }

    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readFixed(8));
    }

    public final float readFloat() throws IOException {
        return Float.intBitsToFloat((int) readFixed(4));
    }

    public final String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public final byte[] readBytes() throws IOException {
        long length = readVarint();
        byte[] bytes = new byte[(int) length];
        int done = 0;
        while (done < bytes.length) {
            int n = in.read(bytes, done, bytes.length - done);
            if (n < 0) {
                throw new EOFException();
            }
            done += n;
        }
        return bytes;
    }

    public final long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    private long readFixed(int size) throws IOException {
        long bits = 0;
        for (int i = 0; i < size; i++) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            bits |= (long) b << (8 * i);
        }
        return bits;
    }
}
