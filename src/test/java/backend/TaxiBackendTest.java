package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.api.AuthFailedResponse;
import app.api.AuthFailureReason;
import app.api.Bounds;
import app.api.Envelope;
import app.api.EnvelopeAck;
import app.api.LogoutRequest;
import app.api.Response;
import app.logging2.ConnectionHandler;
import app.logging2.SessionListener;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import codec.Frame;
import config.ServerUrls;
import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import net.elvilio.PlainChannelInitializer;
import org.junit.Test;
import websocket.NettyWebSocket;

/**
 * The app's own WebSocket pipeline (net.elvilio) and codec against the backend stand-in on
 * loopback. WebSocketConnection, which would stand in for Client here, is not in the build yet.
 */
public class TaxiBackendTest {
    static final class Client implements SessionListener {
        final ReadContext registry;
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        Client(ReadContext registry) {
            this.registry = registry;
        }

        @Override public void onSocketOpen(ConnectionHandler socket) { events.add(socket); }
        @Override public void onBinaryData(ConnectionHandler socket, ByteBufInputStream input) {
            try {
                events.add(new MessageReader(input).read(registry));
            } catch (java.io.IOException e) {
                events.add(e);
            }
        }
        @Override public void dispatchTextMessage(String text) { }
        @Override public void handleHeartbeat() { }
        @Override public void onSocketClosed(ConnectionHandler socket) { }

        Object next() throws InterruptedException {
            Object event = events.poll(5, TimeUnit.SECONDS);
            assertNotNull("nothing arrived in time", event);
            return event;
        }
    }

    @Test
    public void envelopeIsAcknowledgedAndEachRequestAnsweredUnderItsId() throws Exception {
        BackendState state = new BackendState();
        Bounds permit = new Bounds(UUID.randomUUID());
        state.permits.put(permit, new BackendState.Account());
        NioEventLoopGroup group = new NioEventLoopGroup(1);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            int port = server.start(0);
            ServerUrls urls = ServerUrls.getCurrent();
            urls.setUrls(new String[]{"http://127.0.0.1:" + port});
            URI uri = URI.create(urls.wsUrls[0]);
            Client client = new Client(TaxiBackend.registry());
            new Bootstrap().group(group).channel(NioSocketChannel.class)
                    .handler(new PlainChannelInitializer(uri, client))
                    .connect(new InetSocketAddress(uri.getHost(), uri.getPort())).sync();
            NettyWebSocket socket = (NettyWebSocket) client.next();

            LogoutRequest logout = new LogoutRequest();
            logout.authPermitId = permit;
            Envelope envelope = new Envelope();
            envelope.startId = 7L;
            envelope.messages = new ArrayList<>(Arrays.<Message>asList(logout, logout));
            envelope.request = true;
            NettyWebSocket.SocketWriter out = socket.new SocketWriter(socket.ctx.alloc().ioBuffer());
            envelope.write(new Frame(MessageReader.VERSION, out), true, null);
            out.flush();

            assertEquals("the id of the envelope's last message", 8L, (long) ((EnvelopeAck) client.next()).envelopeId);
            Response first = (Response) client.next();
            assertEquals(7L, (long) first.id);
            assertNull("signed out: nothing more to say", first.message);
            assertFalse(state.permits.containsKey(permit));
            Response second = (Response) client.next();
            assertEquals(8L, (long) second.id);
            assertEquals("the permit is gone", AuthFailureReason.AUTH_ACCESS_DENIED,
                    ((AuthFailedResponse) second.message).result);
        } finally {
            group.shutdownGracefully();
        }
    }
}
