package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.AuthFailedResponse;
import app.api.AuthFailureReason;
import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.Bounds;
import app.api.ClientAddAppFeedbackRequest;
import app.api.ClientAddAppFeedbackResponse;
import app.api.DeleteProfileRequest;
import app.api.DeleteProfileResponse;
import app.api.FeedbackTopic;
import app.api.DirectionsRequest;
import app.api.DirectionsResponse;
import app.api.DistanceMatrixRequest;
import app.api.DistanceMatrixResponse;
import app.api.Point;
import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.api.TrafficModel;
import app.api.Envelope;
import app.api.EnvelopeAck;
import app.api.LogoutRequest;
import app.api.Ping;
import app.api.Pong;
import app.api.Response;
import app.api.VerificationResult2;
import app.comms.ServerConnection;
import app.logging2.ConnectionListener;
import app.logging2.WebSocketConnection;
import app.net.Connection;
import app.net.ConnectionError;
import app.protocol.Message;
import config.ServerUrls;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.reactivex.rxjava3.core.Completable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import net.elvilio.PlainChannelInitializer;
import org.junit.Test;

/** The app's own connection (ServerConnection over net.elvilio's pipeline) against the stand-in on loopback. */
public class TaxiBackendTest {
    final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    final ConnectionListener listener = new ConnectionListener() {
        @Override public void onVerified(WebSocketConnection source) { }
        @Override public Supplier<Completable> closeCaller() { return Completable::complete; }
    };

    final app.net.ConnectionHandler handler = new app.net.ConnectionHandler() {
        @Override public void attach(Connection connection) { events.add("attach"); }
        @Override public void detach(Connection connection) { }
        @Override public void heartbeat() { }
        @Override public void onMessage(Connection connection, Message message) { events.add(message); }
        @Override public void onText(Connection connection, String text) { }
        @Override public void onError(Connection connection, ConnectionError error) { }
        @Override public Completable getPipeline() { return Completable.complete(); }
    };

    Object next() throws InterruptedException {
        Object event = events.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing arrived in time", event);
        return event;
    }

    /** Starts server on a free port, points the app's address setting at it and connects the app's link. */
    ServerConnection connect(TaxiBackend server, NioEventLoopGroup group) throws Exception {
        int port = server.start(0);
        ServerUrls urls = ServerUrls.getCurrent();
        urls.setUrls(new String[]{"http://127.0.0.1:" + port});
        URI uri = URI.create(urls.wsUrls[0]);
        ServerConnection connection = new ServerConnection(listener, TaxiBackend.registry(), uri.toString());
        connection.setConnectionHandler(handler);
        new Bootstrap().group(group).channel(NioSocketChannel.class)
                .handler(new PlainChannelInitializer(uri, connection))
                .connect(new InetSocketAddress(uri.getHost(), uri.getPort())).sync();
        assertEquals("attach", next());
        assertTrue("the server speaks first: a ping", next() instanceof Ping);
        return connection;
    }

    @Test
    public void pingIsEchoedOnlyAGivenTokenOpensAPermitAndTheAccountCanGoAgain() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = new BackendState.Account();
        state.tokens.put("given", account);
        NioEventLoopGroup group = new NioEventLoopGroup(1);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            ServerConnection connection = connect(server, group);
            assertTrue(connection.send(new Ping(1234L)));
            Pong pong = (Pong) next();
            assertEquals("the ping's own time comes back", 1234L, (long) pong.sentAt);
            assertTrue(pong.serverTime > 1234L);

            Envelope envelope = new Envelope();
            envelope.startId = 1L;
            envelope.messages = new ArrayList<>(Arrays.<Message>asList(new AuthenticateRequest("made-up"), new AuthenticateRequest("given")));
            envelope.request = true;
            assertTrue(connection.send(envelope));
            next(); // the ack
            AuthenticateResponse rejected = (AuthenticateResponse) ((Response) next()).message;
            assertEquals(VerificationResult2.INVALID_TOKEN, rejected.result);
            assertNull(rejected.authPermitId);
            AuthenticateResponse accepted = (AuthenticateResponse) ((Response) next()).message;
            assertEquals(VerificationResult2.OK, accepted.result);
            assertEquals(account, state.account(accepted.authPermitId));

            // Signed in on this connection: feedback with text is kept, blank feedback is not, and
            // deleting the profile forgets the account with its token.
            envelope.startId = 3L;
            envelope.messages = new ArrayList<>(Arrays.<Message>asList(feedback("The driver was kind"), feedback("  "), new DeleteProfileRequest()));
            assertTrue(connection.send(envelope));
            next(); // the ack
            assertTrue(((ClientAddAppFeedbackResponse) ((Response) next()).message).success);
            assertFalse(((ClientAddAppFeedbackResponse) ((Response) next()).message).success);
            assertEquals(1, account.feedback.size());
            assertTrue(((DeleteProfileResponse) ((Response) next()).message).success);
            assertTrue(state.tokens.isEmpty());
            assertNull(state.account(accepted.authPermitId));
        } finally {
            group.shutdownGracefully();
        }
    }

    static ClientAddAppFeedbackRequest feedback(String text) {
        ClientAddAppFeedbackRequest request = new ClientAddAppFeedbackRequest();
        request.topic = FeedbackTopic.GENERAL;
        request.text = text;
        return request;
    }

    @Test
    public void geoRequestsAreWorkedOutFromTheirPoints() throws Exception {
        Point market = new Point(11.5696, 104.9210);
        Point airport = new Point(11.5466, 104.8441);
        DirectionsRequest directions = new DirectionsRequest(0L);
        directions.trafficModel = TrafficModel.BEST_GUESS;
        directions.waypoints = new ArrayList<>(Arrays.asList(market, airport));
        DistanceMatrixRequest matrix = new DistanceMatrixRequest();
        matrix.departureTime = 0L;
        matrix.trafficModel = TrafficModel.BEST_GUESS;
        matrix.origins = new ArrayList<>(Arrays.asList(market, airport));
        matrix.destinations = new ArrayList<>(Arrays.asList(airport));
        NioEventLoopGroup group = new NioEventLoopGroup(1);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerConnection connection = connect(server, group);
            Envelope envelope = new Envelope();
            envelope.startId = 1L;
            envelope.messages = new ArrayList<>(Arrays.<Message>asList(new TimeZoneRequest(market, 0L), directions, matrix));
            envelope.request = true;
            assertTrue(connection.send(envelope));
            next(); // the ack

            TimeZoneResponse zone = (TimeZoneResponse) ((Response) next()).message;
            assertEquals("Etc/GMT-7", zone.timeZoneId);
            assertEquals(7 * 3600000L, zone.timezoneOffset);

            app.api.Route route = (app.api.Route) ((DirectionsResponse) ((Response) next()).message).routes.get(0);
            assertTrue("about 8.7 km", route.distance > 8500 && route.distance < 8900);
            assertEquals("at 30 km/h", route.distance * 3600 / 30000, route.duration, 1);
            assertEquals("one leg for the two points", 1, route.routeLegs.size());

            DistanceMatrixResponse distances = (DistanceMatrixResponse) ((Response) next()).message;
            assertEquals(2, distances.distances.size());
            assertEquals(route.distance, (long) distances.distances.get(0).distance);
            assertEquals("the airport to itself", 0L, (long) distances.distances.get(1).distance);
        } finally {
            group.shutdownGracefully();
        }
    }

    @Test
    public void envelopeIsAcknowledgedAndEachRequestAnsweredUnderItsId() throws Exception {
        BackendState state = new BackendState();
        Bounds permit = new Bounds(UUID.randomUUID());
        state.permits.put(permit, new BackendState.Account());
        NioEventLoopGroup group = new NioEventLoopGroup(1);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            ServerConnection connection = connect(server, group);

            LogoutRequest logout = new LogoutRequest();
            logout.authPermitId = permit;
            Envelope envelope = new Envelope();
            envelope.startId = 7L;
            envelope.messages = new ArrayList<>(Arrays.<Message>asList(logout, logout));
            envelope.request = true;
            assertTrue(connection.send(envelope));

            assertEquals("the id of the envelope's last message", 8L, (long) ((EnvelopeAck) next()).envelopeId);
            Response first = (Response) next();
            assertEquals(7L, (long) first.id);
            assertNull("signed out: nothing more to say", first.message);
            assertFalse(state.permits.containsKey(permit));
            Response second = (Response) next();
            assertEquals(8L, (long) second.id);
            assertEquals("the permit is gone", AuthFailureReason.AUTH_ACCESS_DENIED,
                    ((AuthFailedResponse) second.message).result);
        } finally {
            group.shutdownGracefully();
        }
    }
}
