package app.dispatch;

import static org.junit.Assert.assertEquals;

import app.api.Envelope;
import app.api.Ping;
import app.net.Connection;
import app.net.ConnectionHandler;
import app.protocol.Message;
import app.session2.ConnectionLoop;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;

public class MessageSendQueueTest {

    /**
     * The session's queue (window 1): a sent message's ACK and the reset of its closed connection can
     * both come on other threads before the send returns (the sign-in's answer closes the connection
     * to sign in again under the chosen profile); the next message still goes out on the new one.
     */
    @Test
    public void aSendAckedAndResetBeforeItReturnsLeavesRoomForTheNextMessage() {
        List<Message> sent = new ArrayList<>();
        MessageSendQueue queue = new MessageSendQueue(Schedulers.trampoline(), 1) {
            @Override
            public Completable initialize() {
                return Completable.complete();
            }

            @Override
            public Completable closeSession() {
                return Completable.complete();
            }

            @Override
            public Completable onError(Throwable error) {
                return Completable.complete();
            }

            @Override
            public Completable onMessage(Message message) {
                return Completable.complete();
            }
        };
        ConnectionLoop loop = new ConnectionLoop(List.of(), Observable.never(), null, logging.Logger.forClass(MessageSendQueueTest.class));
        loop.connectionRef.set(new Connection() {
            @Override
            public boolean send(Message message) {
                sent.add(message);
                if (sent.size() == 1) {
                    new AcknowledgeAction(queue, ((Envelope) message).startId).run();
                    new TaskRunnable(0, queue).run();
                }
                return true;
            }

            @Override
            public void close() {
            }

            @Override
            public void initLogger(List<String> tags) {
            }

            @Override
            public Supplier<Completable> setConnectionHandler(ConnectionHandler handler) {
                return Completable::complete;
            }

            @Override
            public void setKeepIdle(boolean keepIdle) {
            }

            @Override
            public void setTracing(boolean tracing) {
            }
        });
        queue.loopRef.set(loop);
        new DispatchRunnable(0, queue).run();

        queue.sendMessageCompletable(new Ping(1L)).subscribe();
        // The new connection starts the queue again.
        new DispatchRunnable(0, queue).run();
        queue.sendMessageCompletable(new Ping(2L)).subscribe();

        assertEquals(2, sent.size());
    }
}
