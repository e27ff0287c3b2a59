/*
 * Drives a ServerConnection through a Netty EmbeddedChannel. Before any channel exists, send
 * returns false. Once the j2.ConnectionHandler channel is built and a handler is set, an
 * EnvelopeAck goes out as a binary frame. That frame is fed back inbound and decoded through the
 * TypeRegistry into a message for the handler. Closing the channel ends with detach and the
 * listener's closeCaller, after which send fails and socket is null. The listener and the handler
 * both append to one events list, so the test checks the exact order of calls.
 */
package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.EnvelopeAck;
import app.comms.ServerConnection;
import app.net.Connection;
import app.net.ConnectionError;
import app.protocol.Message;
import app.protocol.TypeRegistry;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.reactivex.rxjava3.core.Completable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;

public class WebSocketConnectionTest {
    /**
     * Shared by the listener and the handler; it records strings and decoded messages in the order
     * the connection calls them.
     */
    final List<Object> events = new ArrayList<>();

    final ConnectionListener listener = new ConnectionListener() {
        @Override public void onVerified(WebSocketConnection source) { events.add("verified"); }
        @Override public Supplier<Completable> closeCaller() { events.add("closed"); return Completable::complete; }
    };

    final app.net.ConnectionHandler handler = new app.net.ConnectionHandler() {
        @Override public void attach(Connection connection) { events.add("attach"); }
        @Override public void detach(Connection connection) { events.add("detach"); }
        @Override public void heartbeat() { }
        @Override public void onMessage(Connection connection, Message message) { events.add(message); }
        @Override public void onText(Connection connection, String text) { }
        @Override public void onError(Connection connection, ConnectionError error) { }
        @Override public Completable getPipeline() { return Completable.complete(); }
    };

    @Test
    public void messagesGoOutAsFramesAndComeBackToTheHandlerOnlyWhileOpen() {
        TypeRegistry registry = new TypeRegistry();
        // Type id 3 maps to the EnvelopeAck builder, so the frame looped back below can be built
        // into an EnvelopeAck again.
        registry.factoriesMap.put(3, new EnvelopeAck.Builder());
        ServerConnection connection = new ServerConnection(listener, registry, "ws://localhost:8080/");
        EnvelopeAck ack = new EnvelopeAck();
        ack.envelopeId = 41L;
        assertFalse("nothing is sent before the socket opens", connection.send(ack));

        // Going by the expected list at the end, "attach" is recorded at index 0, before any frame
        // arrives.
        EmbeddedChannel channel = new EmbeddedChannel(new j2.ConnectionHandler(connection));
        connection.setConnectionHandler(handler);
        assertTrue(connection.send(ack));

        // readOutbound takes the frame that send wrote, and writeInbound feeds it back as if the
        // server had answered with it.
        BinaryWebSocketFrame frame = channel.readOutbound();
        channel.writeInbound(frame);
        // The first inbound frame records "verified" at index 1, before the decoded message at
        // index 2.
        assertEquals("verified", events.get(1));
        EnvelopeAck received = (EnvelopeAck) events.get(2);
        assertEquals(Long.valueOf(41L), received.envelopeId);

        // Closing the channel records "detach" and then "closed", and afterwards the connection
        // neither sends nor keeps its socket.
        channel.close();
        assertEquals(List.of("attach", "verified", received, "detach", "closed"), events);
        assertFalse(connection.send(ack));
        assertSame(null, connection.socket);
    }
}
