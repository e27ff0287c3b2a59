/*
 * Builds deferred work from two stored objects, where the kind picks which of six branches runs
 * and which types first and second are cast to. Kinds 0 to 4 each map to their own branch, and any
 * other kind runs the last branch. Kind 0 sends a text message only while the manager is
 * connected. Kind 1 processes an envelope against the session's last processed id, and kind 2
 * builds a formatted message. Kind 3 loads payment profiles, kind 4 resolves a payment method or a
 * wallet, and the last branch loads the next page of trips and reports the outcome through the
 * repository's trip subject.
 */
package app.dispatch3;

import app.api.Bounds;
import app.api.Envelope;
import app.api.TextMessage;
import app.api.WalletTransactionsRequest;
import app.callbacks.CleanupAction;
import app.callbacks.PaymentMapper;
import app.callbacks.PaymentRepository2;
import app.driver.TripRepository;
import app.di.DispatchTask;
import app.geo.util.CollectionUtils;
import app.geo.util.Pair2;
import logging.Logger.FormattedMessage;
import logging.Logger;
import app.model.ModelHolder;
import app.navigation.WalletPaymentResolver;
import app.orders.ReverseMapper;
import app.payment.DispatchRunnable;
import app.protocol.Message;
import app.session2.ConnectionSession;
import app.session2.EnvelopeJob;
import app.session2.EnvelopeMapper;
import app.session2.SyncState;
import app.session2.TaskConsumer;
import app.util.DelegatingCallback;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.Map;
import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MessageCallable implements Supplier {
    public final int kind;
    public final Object first, second;

    public MessageCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        Object result;
        int branch;

        Object outerObj = first;

        switch (kind) {
            case 0:
                branch = 0;
                break;
            case 1:
                branch = 1;
                break;
            case 2:
                branch = 2;
                break;
            case 3:
                branch = 3;
                break;
            case 4:
                branch = 4;
                break;
            default:
                branch = 5;
        }

        switch (branch) {
            case 0:
                ConnectionManager connectionManager = (ConnectionManager) outerObj;
                String message = (String) second;

                // The connected check is made when get runs; while disconnected, the caller gets
                // an empty Maybe and nothing is sent.
                if (connectionManager.connected) {
                    return connectionManager.sendMessage(new TextMessage(message));
                } else {
                    io.reactivex.rxjava3.core.Maybe emptyMaybe =
                            io.reactivex.rxjava3.core.Maybe.empty();
                    result = emptyMaybe;
                }
                return result;
            case 1:
                EnvelopeJob envelopeJob = (EnvelopeJob) outerObj;
                ConnectionSession connectionSession = (ConnectionSession) second;

                Envelope envelope = envelopeJob.envelope;

                List messages = envelope.messages;

                // This is the id of the envelope's last message. For example, startId 10 with 5
                // messages gives 14. An envelope with no messages gives startId minus 1.
                long lastId = envelope.startId + (long) messages.size() - 1L;

                SyncState syncState = connectionSession.syncState;
                Logger logger = connectionSession.logger;
                Long storedLastSyncTime = syncState.lastSyncTime;
                io.reactivex.rxjava3.core.Completable heartbeatCompletable =
                        io.reactivex.rxjava3.core.Completable.complete();

                // The heartbeat runs, and the stored id advances, only when this envelope reaches
                // past what was already processed. The stored id changes as soon as get runs,
                // before any message in this envelope is processed.
                if (storedLastSyncTime == null || storedLastSyncTime < lastId) {
                    syncState.lastSyncTime = lastId;

                    // Heartbeat errors are logged through TaskConsumer and then swallowed, so they
                    // cannot stop message processing after it in the concat.
                    heartbeatCompletable = connectionSession.onHeartbeat().doOnError(new TaskConsumer(0, lastId, logger)).onErrorComplete();
                }

                if (storedLastSyncTime != null) {
                    // A gap is only logged: with stored id 12 and startId 15, an error naming id
                    // 13 is logged and the envelope is still processed.
                    if (envelope.startId > storedLastSyncTime + 1L) {
                        logger.error(new RuntimeException("Expected next envelope with id="
                                + (storedLastSyncTime + 1L)
                                + " but received with id=" + envelope.startId));
                    }
                }

                int skipCount;
                if (storedLastSyncTime != null && envelope.startId <= storedLastSyncTime) {
                    // For example, stored id 12 and startId 10 give skipCount 3, so of 5 messages
                    // only those with ids 13 and 14 remain. With stored id 20, skipCount 11 is
                    // larger than the list, which gives an empty list.
                    skipCount = (int) (storedLastSyncTime - envelope.startId + 1L);
                    logger.info("Messages ##"
                            + envelope.startId + "-"
                            + (skipCount + envelope.startId - 1L)
                            + " are skipped because they have been already processed, last processed message id="
                            + storedLastSyncTime);

                    if (skipCount <= envelope.messages.size()) {
                        messages = envelope.messages.subList(skipCount, envelope.messages.size());
                    } else {
                        messages = new ArrayList();
                    }
                } else {
                    skipCount = 0;
                }

                ArrayList idMessagePairs = new ArrayList(messages.size());

                int idx = 0;
                while (idx < messages.size()) {
                    Object publicKey =
                            messages.get(idx);
                    if (publicKey != null) {
                        Message msg = (Message) publicKey;
                        // The key comes from the position in the list, not from a counter of kept
                        // items, so a dropped null message does not shift the ids of the messages
                        // after it.
                        Object key = Long.valueOf(skipCount + envelope.startId + idx);
                        idMessagePairs.add(new Pair2<>(key, msg));
                    } else {
                        logger.warn("A null message is received in the envelope: "
                                + envelopeJob.envelope + " from connection "
                                + envelopeJob.connection);
                    }
                    idx++;
                }

                boolean reverse = envelopeJob.envelope.reverse;

                // concatArray runs the heartbeat stage to completion before any message is
                // handled.
                io.reactivex.rxjava3.core.CompletableSource[] cleanupStages = new io.reactivex.rxjava3.core.CompletableSource[2];
                cleanupStages[0] = heartbeatCompletable;

                io.reactivex.rxjava3.core.Flowable messageFlow =
                        io.reactivex.rxjava3.core.Flowable.fromIterable(idMessagePairs);

                EnvelopeMapper envelopeHandler
                        = new EnvelopeMapper(envelopeJob, reverse, connectionSession);

                // Checks the prefetch of 2 used below. concatMapCompletable runs each message's
                // completable only after the previous one completes, which keeps messages in id
                // order.
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(2, "prefetch");

                io.reactivex.rxjava3.core.Completable processingStage =
                        messageFlow.concatMapCompletable(envelopeHandler, 2);

                cleanupStages[1] = processingStage;
                Object finalPipeline = io.reactivex.rxjava3.core.Completable.concatArray(cleanupStages);

                result = finalPipeline;
                return result;
            case 2:
                Object[] requestArgs = (Object[]) outerObj;
                result = new FormattedMessage((String) second, requestArgs);
                return result;
            case 3:
                PaymentRepository2 paymentRepository = (PaymentRepository2) outerObj;
                List paymentIds = (List) second;
                paymentRepository.getClass();

                // Mapping into a HashSet removes duplicate keys, while PaymentMapper still
                // receives the original list, with its order and duplicates.
                HashSet paymentKeys =
                        new HashSet(CollectionUtils.map(paymentIds, new ReverseMapper(29)));

                io.reactivex.rxjava3.core.Single paymentSource = paymentRepository.source.loadProfileSet(paymentKeys);

                PaymentMapper mapper = new PaymentMapper(paymentRepository, paymentIds, 1);

                paymentSource.getClass();
                Object finalTransform =
                        new io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable<>(paymentSource, mapper);

                result = finalTransform;
                return result;
            case 4:
                WalletPaymentResolver resolver = (WalletPaymentResolver) outerObj;
                ModelHolder modelHolder = (ModelHolder) second;
                resolver.getClass();

                Bounds matchedPaymentId = modelHolder.paymentMethodId;

                // With a payment method id, only the first emission of the loaded methods is used,
                // and it is flat-mapped with that id. Without one, the lookup falls back to the
                // wallet id.
                Object paymentMethodCheck =
                        matchedPaymentId != null
                                ? resolver.paymentMethodsLoader.loadPaymentMethods().firstElement()
                                .flatMap((io.reactivex.rxjava3.functions.Function) new DispatchTask(28, resolver, matchedPaymentId))
                                : resolver.findWalletById(modelHolder.walletId);

                result = paymentMethodCheck;
                return result;
            default:
                TripRepository tripRepository = (TripRepository) outerObj;
                Bounds bounds = (Bounds) second;
                // Set when get runs. SwitchCallable's trip branch reads this flag to decide
                // whether to reuse the trip subject.
                tripRepository.loaded = true;

                // The next page is the cached value plus one, so bounds not yet cached request 1,
                // and a cached 3 requests 4.
                long lastLoaded =
                        ((Long) tripRepository.cache.getOrDefault((bounds), 0L)) + 1L;

                WalletTransactionsRequest request = new WalletTransactionsRequest(bounds, Long.valueOf(lastLoaded));

                io.reactivex.rxjava3.core.Completable loadTripsCompletable = tripRepository.repository.submit(request);

                CleanupAction cleanup = new CleanupAction(1, tripRepository);
                loadTripsCompletable.getClass();
                io.reactivex.rxjava3.core.Completable finalLoadTrips =
                        new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(loadTripsCompletable, cleanup);

                io.reactivex.rxjava3.subjects.CompletableSubject outerTripSubject =
                        tripRepository.tripSubject;

                // The subject must already be set before this branch runs. SwitchCallable's trip
                // branch stores it before deferring to this kind.
                Objects.requireNonNull(outerTripSubject);

                DispatchRunnable dispatchRunnable = new DispatchRunnable(11, outerTripSubject);

                io.reactivex.rxjava3.core.Completable notifyOutOfWindow = finalLoadTrips.doOnComplete(dispatchRunnable);

                io.reactivex.rxjava3.subjects.CompletableSubject tripSubject =
                        tripRepository.tripSubject;
                Objects.requireNonNull(tripSubject);

                DelegatingCallback errorForwarder = new DelegatingCallback(24, tripSubject);

                // Completion is passed on through DispatchRunnable and errors through
                // DelegatingCallback, both built on the same trip subject, so callers waiting on
                // the subject see the outcome of this load.
                result = notifyOutOfWindow.doOnError(errorForwarder);
        }

        return result;
    }

    /**
     * Presets kind 2 and its message template, with the arguments stored in first, so get returns
     * that message formatted with these arguments.
     */
    public MessageCallable(Object[] args) {
        kind = 2;
        second = "Requests are not supported, received request: {}";
        this.first = args;
    }
}
