/*
 * Supplies the Completable for one message received on a connection, dispatching on the message
 * id. Most ids are turned into jobs on the loop's JobQueue or published to the loop's subjects,
 * and the returned Completable then just completes. A Pong returns the time-sync work itself, and
 * a message missing required fields returns an error.
 */
package app.session2;

import java.util.List;

import app.api.Envelope;
import app.api.EnvelopeAck;
import app.api.Ping;
import app.api.Pong;
import app.comms.EventSupplier;
import app.comms.ObjectFactory;
import logging.Logger;
import app.net.Connection;
import app.protocol.Message;
import app.session.ValueSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

public final class MessageHandler implements Supplier {
    public final ConnectionLoop handler;
    public final Message message;
    public final Connection connection;
    /**
     * Used as "now" for Ping replies and Pong latency, instead of reading the clock when get runs.
     */
    public final long timestamp;

    public MessageHandler(ConnectionLoop handler, Message message, Connection connection,  long timestamp) {
        this.handler = handler;
        this.message = message;
        this.connection = connection;
        this.timestamp = timestamp;
    }
    @Override
    public Object get() {
        Logger logger = this.handler.logger;

        final Message message = this.message;
        final Connection connection = this.connection;
        final long now = this.timestamp;

        Completable result;
        // A null message is logged and ignored, not treated as an error.
        if (message == null) {
            logger.info("A null message is received from connection " + connection);
            result = Completable.complete();
        } else {
            if (!message.hasRequiredFields()) {
                result = Completable.error(new Exception("Not initialized message received from connection " + connection + ": " + message));
            } else {
                final int id = message.getId();
                final ConnectionLoop loop = this.handler;
                final JobQueue jobQueue = loop.jobQueue;
                switch(id) {
                    case 2 : {
                        Envelope envelope = (Envelope) message;
                        List<Message> messages = envelope.messages;
                        // A null list gets no ack and no job, only a log line.
                        if (messages != null) {
                            // The ack names the last id in the envelope: startId 100 with 5
                            // messages acks 104, and an empty list acks 99. The ack is sent before
                            // the job is queued, so the sender is acknowledged before the messages
                            // are handled.
                            long envelopeId = envelope.startId;
                            connection.send(new EnvelopeAck(envelopeId + messages.size() - 1L));
                            EnvelopeJob job = new EnvelopeJob(envelope, connection);
                            jobQueue.enqueue(job);
                        } else {
                            logger.info("Null messages are received in the envelope: " + envelope + " from connection " + connection);
                        }
                        break;
                    }
                    case 3: {
                        // Envelope acks are only published to pongSubject; nothing is queued.
                        Long ackId = ((EnvelopeAck) message).envelopeId;
                        loop.pongSubject.onNext(ackId);
                        break;
                    }
                    case 4: {
                        // Id 4 messages are queued so that session.onTimedMessage runs in order
                        // with the other jobs.
                        SessionAction dj = new MessageAction(message, 0);
                        ObjectFactory descriptor = new ObjectFactory(10, message);
                        NamedJob cj = new NamedJob(dj, descriptor);
                        jobQueue.enqueue(cj);
                        break;
                    }
                    case 6: {
                        Ping ping = (Ping) message;
                        // Echoes the ping's time together with this message's timestamp, sent on
                        // the loop's attached connection.
                        Pong pong = new Pong(ping.time, Long.valueOf(now));
                        loop.connectionRef.get().send(pong);
                        break;
                    }
                    case 7 : {
                        Pong pong = (Pong) message;
                        // Example: sent at 1000, server time 1030 and received at 1050 give
                        // latency 50 and offset 30.
                        long latency = now - pong.sentAt;
                        long offset = pong.serverTime - pong.sentAt;
                        if (latency >= 0) {
                            // This Completable is returned rather than queued, so it runs when the
                            // caller subscribes, outside JobQueue's order.
                            result = loop.runAction(new TimeSyncAction(latency, offset), new EventSupplier(17));
                        } else {
                            logger.warn("Received ping is ignored cause it is less 0: ping sent at="+ pong.sentAt +", pong received at=" + now + ", server time=" + pong.serverTime);
                            result = Completable.complete();
                        }
                        return result;
                    }
                    default: {
                        // Every other id goes to session.onMessage through ValueAction kind 2, in
                        // queue order.
                        SessionAction dj = new ValueAction(message, 2);
                        ValueSupplier descriptor = new ValueSupplier(12, message);
                        ConnectionJob cj = new NamedJob(dj, descriptor);
                        jobQueue.enqueue(cj);
                        break;
                    }
                }
                result = Completable.complete();
            }
        }


        return result;
    }

}
