/*
 * Turns each new create-order input into empty results whose completion sets the screen's state,
 * and drives one order through its life: sending the create request, pulling it from the send
 * queue, or asking the server to cancel the made order. load() reads and writes the four shared
 * fields and builds RxJava chains whose callbacks (the CreateOrder* helpers and CancelOrderMapper)
 * write back to them. A confirm with no pending request sends. A decline pulls the queued request,
 * cancels by id, or just clears the state.
 */
package app.refresh;

import app.api.Bounds;
import app.api2.RideRequest;
import app.dispatch.MessageSendItem;
import app.dispatch.MessageSendQueue;
import app.dispatch.SendException;
import app.dispatch.SendItem;
import app.dispatch.SendState;
import app.dispatch2.PresenterBase;
import app.dispatch2.TaskDispatcher;
import app.presenter3.ErrorLogConsumer;
import logging.Logger;
import app.mapping.ResponseMappers;
import app.results.ResultFunctions;
import app.ridestate.RequirementState;
import app.ridestate.RideStatePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Objects;
import java.util.Optional;

import java.util.Iterator;

public abstract class CreateOrderStream<TData extends CreateOrderData> extends PresenterBase<TData, Optional<Bounds>> {
    /**
     * The create request, cached so that every subscriber shares one send. It is non-null only
     * while pending, because CreateOrderErrorMapper.accept clears it on success or error.
     */
    public Single<Bounds> orderSingle;
    /**
     * True from a successful create until a confirmed cancel; a confirm that arrives while it is
     * set is refused as a logic error.
     */
    public boolean orderCreated;
    /**
     * Stops a second server cancel from starting while one runs. It is set before the cancel chain
     * starts and cleared in that chain's doFinally.
     */
    public boolean cancelling;
    /** The id of the order this stream made (CreateOrderStateConsumer 1); null before one is made. */
    public Bounds createdOrder;

    @Override
    public final Observable<Optional<Bounds>> load(final TData data) {
        final Observable<Optional<Bounds>> result;
        final Action action;
        if (orderCreated && data.isReady() && data.userDecision.get()) {
            log.report(new IllegalStateException("Trying to create second order by same CreateOrderStream!!! It is logical error!!!"));
            result = emptyResult(); action = new CreateOrderStateAction(this, 0);
        } else if (data.isReady() && !data.userDecision.get() || orderSingle == null) {
            // Reached only with orderSingle null and orderCreated false, since the first branch
            // took the created case. Example: input is ready with a yes, nothing is pending and
            // nothing was made, so the request is sent here.
            if (data.isReady() && data.userDecision.get()) {
                // Assumes this stream is a RideStatePresenter fed RequirementState.
                RideStatePresenter presenter = (RideStatePresenter) this;
                RequirementState orderData = (RequirementState) data;
                // The request object is kept so that a later decline can find this exact item in
                // the send queue by identity.
                RideRequest request = presenter.pendingRequest = new RideRequest(orderData.unitSystem, orderData.orderDetails.get());
                Single sent = presenter.eventBus.sendSingle(request);
                TaskDispatcher firstCallback = new TaskDispatcher(29, presenter);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess afterSend = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(sent,
                        firstCallback);
                TaskDispatcher secondCallback = new TaskDispatcher(29, presenter);
                io.reactivex.rxjava3.internal.operators.single.SingleFlatMap created = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(afterSend,
                        secondCallback);
                Logger logger = presenter.log;
                ErrorLogConsumer errorLogger = new ErrorLogConsumer(logger, 10);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnError logged = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(created,
                        errorLogger);
                // Because of the cache, the cancel path can subscribe to orderSingle and get the
                // same order without sending a second request.
                orderSingle = new io.reactivex.rxjava3.internal.operators.single.SingleCache<>(logged);

                final Observable<Optional<Bounds>> creating = emptyResult().doOnComplete(new CreateOrderStateRunnable(this, 1));
                Single<Bounds> order = orderSingle;
                CreateOrderErrorMapper resetter = new CreateOrderErrorMapper(this);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent withReset = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent<>(order,
                        resetter);
                ResponseMappers mapper = new ResponseMappers(15);
                SingleMap mapped = new SingleMap<>(withReset, mapper);
                CreateOrderStateConsumer onCreated = new CreateOrderStateConsumer(this, 1);
                Observable createdState = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(mapped, onCreated).toObservable();
                CreateOrderErrorMapper errorMapper = new CreateOrderErrorMapper(this);
                final ObservableOnErrorNext z = new ObservableOnErrorNext<>(createdState, errorMapper);
                // Emits an empty result (state CREATING) first, then the request's outcome: OK
                // with the order id, CANCELED if a decline failed the queued item, or FAILURE
                // otherwise.
                return Observable.concat(creating, z);
            }
            if (data.isReady() && !data.userDecision.get()) {
                // A decline with nothing pending and nothing made just clears the state.
                if (orderSingle == null && !orderCreated) {
                    return emptyResult().doOnComplete(new CreateOrderStateSetter(this, 1));
                }
                RideStatePresenter presenter = (RideStatePresenter) this;
                MessageSendQueue sender = presenter.eventBus;
                RideRequest request = presenter.pendingRequest;
                SendState state = sender.state;
                SendItem queued;
                // Take the create request out of the send queue if it can still be removed
                synchronized (state) {
                    Optional<SendItem> found = Optional.empty();
                    Iterator<SendItem> iterator = state.messages.iterator();
                    while (iterator.hasNext()) {
                        SendItem item = iterator.next();
                        // Items are matched to pendingRequest by identity. The loop stops at the
                        // first match, whether or not that item could be removed.
                        if (item.message != request) {
                            continue;
                        }
                        if (item.isRemovable()) {
                            iterator.remove();
                            found = Optional.of(item);
                        }
                        break;
                    }
                    queued = found.orElse(null);
                    // Only a deliverable item that has an envelope id is also taken out of
                    // state.pending.
                    if (queued != null && queued.isDeliverable()) {
                        MessageSendItem message = (MessageSendItem) queued;
                        if (message.envelopeId != null) {
                            state.pending.remove(message);
                        }
                    }
                }
                if (queued != null) {
                    // Failing the removed item ends orderSingle with MESSAGE_CANCELLED. The create
                    // chain, which is still running because of keepsLoads, then reports
                    // STATE_CREATE_ORDER_CANCELED, while this load falls through to the null
                    // state.
                    queued.fail(new SendException(SendException.SendErrorCode.MESSAGE_CANCELLED));
                } else {
                    final Observable<Optional<Bounds>> cancellingState = emptyResult()
                        .doOnComplete(new CreateOrderStateRunnable(this, 2));
                    // A second decline during a running cancel only reports CANCELLING again.
                    if (cancelling) {
                        return cancellingState;
                    }
                    cancelling = true;

                    // An order already made (its create request done) is cancelled by its id.
                    Single<Bounds> order = orderSingle != null ? orderSingle : Single.fromCallable(() -> createdOrder);
                    OrderFunctions toOptional = new OrderFunctions(0);
                    SingleMap optionalOrder = new SingleMap<>(order, toOptional);
                    Single fallback = Single.just(Optional.empty());
                    Objects.requireNonNull(fallback, "fallback is null");
                    io.reactivex.rxjava3.functions.Function fallbackFunction = io.reactivex.rxjava3.internal.functions.Functions.justFunction(fallback);
                    // Any error up to this step, including a failed create request shared through
                    // orderSingle, becomes an empty Optional.
                    io.reactivex.rxjava3.internal.operators.single.SingleResumeNext withFallback = new io.reactivex.rxjava3.internal.operators.single.SingleResumeNext<>(optionalOrder,
                            fallbackFunction);
                    CancelOrderMapper cancelRequest = new CancelOrderMapper(this, 0);
                    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap cancelled = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(withFallback,
                            cancelRequest);
                    CreateOrderStateConsumer onCancelled = new CreateOrderStateConsumer(this, 0);
                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess reported = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(cancelled,
                            onCancelled);
                    ResultFunctions toResult = new ResultFunctions(29);
                    Observable cancelResult = new SingleMap<>(reported, toResult).toObservable();
                    CancelOrderMapper errorMapper = new CancelOrderMapper(this, 1);
                    ObservableOnErrorNext guarded = new ObservableOnErrorNext<>(cancelResult, errorMapper);
                    CreateOrderStateRunnable resetCancelling = new CreateOrderStateRunnable(this, 0);
                    // doFinally clears cancelling on success, error or disposal, so a later
                    // decline can start a new cancel.
                    final ObservableDoFinally z = new ObservableDoFinally<>(guarded, resetCancelling);
                    return Observable.concat(cancellingState, z);
                }
            }
            // Reached after pulling the queued request, or with nothing pending and input not yet
            // ready; the state is cleared.
            result = emptyResult(); action = new CreateOrderStateAction(this, 1);
        } else { result = emptyResult(); action = new CreateOrderStateSetter(this, 0); }
        return result.doOnComplete(action);
    }

    /**
     * The create request's load goes on when newer data comes while it runs (a pickup replaced
     * after confirm): the pending branch only reports CREATING, and the running load clears
     * orderSingle, marks the order created and hands on its id.
     */
    @Override
    public final boolean keepsLoads() {
        return true;
    }

    /**
     * Emits one empty Optional and then completes; each flow attaches its state change to that
     * completion with doOnComplete.
     */
    public final Observable<Optional<Bounds>> emptyResult() {
        return Observable.just(Optional.empty());
    }
}
