package app.io;

import app.protocol.Message;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes messages in the protocol's tag-and-value format. Each field is a key, the varint
 * (tag << 3 | kind), and its value: kind VARINT for int, long, boolean and enum codes (int and long
 * zigzag-coded), FIXED64 for double, FIXED32 for float, BYTES for a string (UTF-8) or a nested
 * message, both behind a varint length. MessageReader reads the same bytes.
 */
public class MessageWriter {
    public static final int VARINT = 0;
    public static final int FIXED64 = 1;
    public static final int BYTES = 2;
    public static final int FIXED32 = 5;

    public final OutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = out;
    }

    public final void writeInt(int tag, int value) throws IOException {
        writeKey(tag, VARINT);
        writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
    }

    public final void writeLong(int tag, long value) throws IOException {
        writeKey(tag, VARINT);
        writeVarint((value << 1) ^ (value >> 63));
    }

    public final void writeBoolean(int tag, boolean value) throws IOException {
        writeKey(tag, VARINT);
        writeVarint(value ? 1 : 0);
    }

    public final void writeEnum(int tag, int code) throws IOException {
        writeInt(tag, code);
    }

    public final void writeDouble(int tag, double value) throws IOException {
        writeKey(tag, FIXED64);
        writeFixed(Double.doubleToLongBits(value), 8);
    }

    public final void writeFloat(int tag, float value) throws IOException {
        writeKey(tag, FIXED32);
        writeFixed(Float.floatToIntBits(value) & 0xFFFFFFFFL, 4);
    }

    public final void writeString(int tag, String value) throws IOException {
        writeBytes(tag, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes message as a nested field: its own bytes, type id first, behind their length. */
    public final void writeMessage(int tag, boolean field, Class<?> cls, Message message) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        message.write(new MessageWriter(body), field, cls);
        writeBytes(tag, body.toByteArray());
    }

    public final void writeBytes(int tag, byte[] bytes) throws IOException {
        writeKey(tag, BYTES);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    public final void writeKey(int tag, int kind) throws IOException {
        writeVarint(((long) tag << 3) | kind);
    }

    public final void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeFixed(long bits, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xFF);
        }
    }

    public void flush() throws IOException {
        out.flush();
    }
}
