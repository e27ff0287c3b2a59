/*
 * Round-trips protocol messages through a Frame writer and a MessageReader. registry() maps
 * numeric type ids to builders, frame() writes a message under the reader's VERSION, and read()
 * parses bytes against a ReadContext. The tests cover a nested Envelope, unknown fields being
 * skipped, required fields being checked on both write and read, frames of a wrong version or
 * unknown type being refused, and how print settings treat null fields.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.Bounds;
import app.api.Envelope;
import app.api.Location2;
import app.api.Message0;
import app.api.Pong;
import app.io.MessageWriter;
import codec.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import logging.LogEverythingWithNulls;
import logging.LogEverythingWithoutNulls;
import org.junit.Test;

public class WireFormatTest {

    /**
     * The reader builds each message from the type id it reads, so a message whose type has no
     * builder here cannot be read back.
     */
    private static TypeRegistry registry() {
        TypeRegistry registry = new TypeRegistry();
        registry.factoriesMap.put(2, new Envelope.Builder());
        registry.factoriesMap.put(7, new Pong.Builder());
        registry.factoriesMap.put(10, new Bounds.Builder());
        registry.factoriesMap.put(24, new Location2.Builder());
        return registry;
    }

    /**
     * The frame carries MessageReader.VERSION, so read() accepts these bytes unless their version
     * byte is changed.
     */
    private static byte[] frame(Message message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.write(new Frame(MessageReader.VERSION, out), true, null);
        return out.toByteArray();
    }

    private static Message read(byte[] bytes, ReadContext context) throws IOException {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(context);
    }

    @Test
    public void envelopeWithNestedMessagesReadsBackAsWritten() throws IOException {
        // The Pong's -5 and Long.MAX_VALUE check that negative and extreme longs survive, and
        // leaving bearing unset checks that a null field comes back null.
        Location2 fix = new Location2(11.55, 104.92, 1700000000000L);
        fix.accuracy = 4.5f;
        fix.speed = 2.25f;
        Bounds id = new Bounds(UUID.fromString("123e4567-e89b-12d3-a456-426614174000"));
        Envelope envelope = new Envelope();
        envelope.startId = 41L;
        envelope.request = true;
        envelope.messages = new ArrayList<>();
        envelope.messages.add(new Pong(-5L, Long.MAX_VALUE));
        envelope.messages.add(fix);
        envelope.messages.add(id);

        Envelope back = (Envelope) read(frame(envelope), registry());

        assertEquals(Long.valueOf(41L), back.startId);
        assertTrue(back.request);
        // reverse was never set, so after reading it is false.
        assertFalse(back.reverse);
        assertEquals(3, back.messages.size());
        Pong pong = (Pong) back.messages.get(0);
        assertEquals(Long.valueOf(-5L), pong.sentAt);
        assertEquals(Long.valueOf(Long.MAX_VALUE), pong.serverTime);
        Location2 fixBack = (Location2) back.messages.get(1);
        assertEquals(11.55, fixBack.latitude, 0);
        assertEquals(104.92, fixBack.longitude, 0);
        assertEquals(Long.valueOf(1700000000000L), fixBack.timestamp);
        assertEquals(4.5f, fixBack.accuracy, 0);
        assertEquals(null, fixBack.bearing);
        assertEquals(2.25f, fixBack.speed, 0);
        assertEquals(id, back.messages.get(2));
        assertEquals("123e4567-e89b-12d3-a456-426614174000", back.messages.get(2).toString());
    }

    @Test
    public void fieldsAReaderDoesNotKnowArePassedOver() throws IOException {
        Location2 fix = new Location2(1.0, 2.0, 3L);
        fix.bearing = 90f;
        Envelope envelope = new Envelope();
        envelope.startId = 1L;
        envelope.messages = new ArrayList<>();
        envelope.messages.add(fix);
        // This registry maps the envelope's type to a bare Message0, so the reader has to skip
        // every envelope field it does not know, including the nested Location2.
        TypeRegistry blind = new TypeRegistry();
        blind.factoriesMap.put(2, new Message0.Builder());

        assertEquals(0, read(frame(envelope), blind).getId());
    }

    @Test
    public void requiredFieldsAreCheckedOnBothEnds() throws IOException {
        try {
            frame(new Pong(1L, null));
            fail("a Pong without serverTime was written");
        } catch (MissingFieldException expected) {
        }
        // Builds a frame by hand whose type 24 maps to Location2, with two doubles but no
        // timestamp, so the check on read fails.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MessageWriter w = new Frame(MessageReader.VERSION, out);
        w.writeInt(1, 24);
        w.writeDouble(2, 1.0);
        w.writeDouble(3, 2.0);
        try {
            read(out.toByteArray(), registry());
            fail("a Location2 without timestamp was read");
        } catch (MissingFieldException expected) {
        }
    }

    @Test
    public void frameOfAnotherVersionOrUnknownTypeIsRefused() throws IOException {
        byte[] bytes = frame(new Pong(1L, 2L));
        byte[] otherVersion = bytes.clone();
        // Overwriting the first byte turns the frame into one of version 12, which the reader
        // refuses with an IOException.
        otherVersion[0] = 12;
        try {
            read(otherVersion, registry());
            fail("a frame of version 12 was read");
        } catch (IOException expected) {
        }
        try {
            // An empty registry has no builder for the Pong's type.
            read(bytes, new TypeRegistry());
            fail("a message with no builder was read");
        } catch (IOException expected) {
        }
        // Writing the read-back Pong again gives the same bytes, so this message encodes the same
        // way after a round trip.
        assertArrayEquals(bytes, frame((Pong) read(bytes, registry())));
    }

    @Test
    public void printSettingsDecideWhetherNullFieldsShow() {
        // Only the constructor fields are set; accuracy, bearing and source stay null, and speed
        // prints as 0.0 rather than null.
        Location2 fix = new Location2(1.5, 2.5, 3L);
        app.text.DebugStringBuilder withNulls = new app.text.DebugStringBuilder();
        fix.appendFields(withNulls, new LogEverythingWithNulls());
        app.text.DebugStringBuilder withoutNulls = new app.text.DebugStringBuilder();
        fix.appendFields(withoutNulls, new LogEverythingWithoutNulls());

        // Asterisks mark the three constructor fields in both printouts. The settings only decide
        // whether the null fields appear, and speed's 0.0 shows either way.
        assertEquals("Location2{latitude*=1.5, longitude*=2.5, timestamp*=3, accuracy=null, bearing=null, speed=0.0, source=null}",
                withNulls.toString());
        assertEquals("Location2{latitude*=1.5, longitude*=2.5, timestamp*=3, speed=0.0}", withoutNulls.toString());
    }
}
