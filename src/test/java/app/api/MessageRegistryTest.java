/*
 * Round-trips every message kind the registry knows. Each kind is built from its registry factory,
 * its unset reference fields are filled, and it is written into a frame. The frame is read back
 * through MessageReader with the same registry. The check then compares id, class and the bytes of
 * a second write. Comparing a re-write byte for byte catches any field that reads back
 * differently, even one that has no accessor to assert on.
 */
package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.protocol.Message;
import app.protocol.MessageReader;
import codec.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import app.protocol.TypeRegistry;
import org.junit.Test;

public class MessageRegistryTest {

    /** Gives each unset field of message a value of its type, so that every required field is set. */
    private static Message filled(Message message, int depth) throws Exception {
        // Only public fields are seen, because getFields returns nothing else, so non-public state
        // keeps whatever the factory set.
        for (Field field : message.getClass().getFields()) {
            // Static, final and primitive fields are skipped, as are fields the built message
            // already set, so only null reference fields receive a value.
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                    || field.getType().isPrimitive() || field.get(message) != null) {
                continue;
            }
            Class<?> type = field.getType();
            Object value = null;
            if (type == Long.class) {
                value = -7L;
            } else if (type == Integer.class) {
                value = 7;
            } else if (type == Double.class) {
                value = 1.5;
            } else if (type == Float.class) {
                value = 2.5f;
            } else if (type == Boolean.class) {
                value = true;
            } else if (type == String.class) {
                value = "s";
            } else if (type.isEnum() && type.getEnumConstants().length > 0) {
                value = type.getEnumConstants()[0];
            } else if (Message.class.isAssignableFrom(type) && depth < 3
                    && !Modifier.isAbstract(type.getModifiers())) {
                value = filled((Message) type.getConstructor().newInstance(), depth + 1);
            }
            // Types not matched above, such as lists or abstract messages, are set to null, which
            // is the value they already had.
            field.set(message, value);
        }
        return message;
    }

    private static byte[] frame(Message message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.write(new Frame(MessageReader.VERSION, out), true, null);
        return out.toByteArray();
    }

    @Test
    public void everyRegisteredKindReadsBackAsWritten() throws Exception {
        TypeRegistry registry = new MessageRegistry();
        for (Map.Entry<Integer, Message.MessageBuilder> entry : registry.factoriesMap.entrySet()) {
            Message message = filled(entry.getValue().build(), 0);
            byte[] bytes = frame(message);
            Message back = new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
            assertEquals("id of kind " + entry.getKey(), message.getId(), back.getId());
            assertEquals(message.getClass(), back.getClass());
            // The read copy is written again with the same frame settings, so equal bytes show
            // that no field was lost or changed on the way back.
            assertArrayEquals("bytes of kind " + entry.getKey(), bytes, frame(back));
        }
    }
}
