/*
 * Presenter that reruns a driver search whenever the order data or the refresh trigger emits. Each
 * load first takes out the removable queued messages with id 917 and fails them as cancelled. It
 * then sends the order with tripRoutes cleared, emitting an empty pair at once and then a pair of
 * the driver found, or null, with the order. shouldLoad returns false while suppressed is set, and
 * isSame returns true for every pair of values.
 */
package app.refresh;

import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.OrderRequest;
import app.callbacks.CallbackDispatcher;
import app.concurrent.MultiplexCallback;
import app.dispatch.DispatchRunnable;
import app.dispatch.MessageSendQueue;
import app.dispatch.SendState;
import app.dispatch.SendException;
import app.dispatch.SendItem;
import app.dispatch.TaskRunnable;
import app.dispatch2.PresenterBase;
import app.dispatch2.PresenterOptions;
import app.dispatch4.DispatchingCallback;
import app.dispatch5.TaskDispatcher;
import app.geo.util.Pair2;
import app.model.CancelConsumer;
import app.model.FailAction;
import app.state.DriverFilter;
import app.queue.ErrorHandler;
import app.rxcache.StopSignal;
import source.Source;
import app.usage.DispatchFunction;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapNotification;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.subjects.Subject;

import java.lang.Iterable;
import java.util.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SwipeRefreshLoader extends PresenterBase {

  public static final Error sentinelError = new Error();

  public final DriverFilter<?> repository;
  public final boolean manualAccept;
  public final Subject<StopSignal> refreshTrigger;

  public boolean suppressed;
  public boolean initialized;

  public SwipeRefreshLoader(
      Source<Pair2<OrderDetails, List<ExtendedTariff>>> data, DriverFilter<?> repository, boolean manualAccept, PresenterOptions options) {
    this.repository = repository;
    this.manualAccept = manualAccept;

    // A BehaviorSubject seeded with one StopSignal, so combineLatest has a trigger value and emits
    // as soon as the data does. Each later onNext repeats the latest data.
    refreshTrigger = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    refreshTrigger.onNext(StopSignal.INSTANCE);

    Observable orders = Observable.combineLatest(data.observeValue(), refreshTrigger, new DispatchFunction(16));
    start(orders, data.observeStateNames(), options);
  }

  @Override
  public final boolean isSame(Object previous, Object current) {
    return true;
  }

  @Override
  public final boolean shouldLoad(Object value) {
    // initialized is set on every check, even when suppressed makes the answer false.
    initialized = true;
    return !suppressed;
  }

  @Override
  public final Observable load(Object value) {
    Optional optional = (Optional) value;
    // With no order, only an empty pair is emitted and TaskRunnable(17) runs when it completes;
    // nothing is sent.
    if (!optional.isPresent()) {
      return Observable.just(new Pair2<>(null, null))
          .doOnComplete(new TaskRunnable(17, this));
    }

    OrderDetails ok = (OrderDetails) optional.get();
    MessageSendQueue queue = repository;
    SendState handler = queue.state;

    // Take out every queued message with id 917 that may be removed.
    List<SendItem> staleInFlight = null;

    // The scan, the removal and CancelConsumer all run under the queue state's lock, so they stay
    // consistent with other code that locks the same state.
    synchronized (handler) {
      Iterator<SendItem> iterator = handler.messages.iterator();
      while (iterator.hasNext()) {
        SendItem msg = iterator.next();
        if (msg.message.getId() == 917 && msg.isRemovable()) {
          iterator.remove();
          // The list is created only on the first match. Collections.emptyList is used when
          // nothing matched, so the code below can iterate without a null check.
          if (staleInFlight == null) staleInFlight = new LinkedList<>();
          staleInFlight.add(msg);
        }
      }

      if (staleInFlight == null) {
        staleInFlight = Collections.emptyList();
      }

      staleInFlight.forEach(new CancelConsumer(20, handler));
    }

    // Fail the removed messages as cancelled.
    if (!staleInFlight.isEmpty()) {
      SendException cancel = new SendException(SendException.SendErrorCode.MESSAGE_CANCELLED);
      staleInFlight.forEach(new FailAction(20, cancel));
    }

    // The request is built from ok.copy() with tripRoutes set to null, while the final pair
    // carries ok itself.
    OrderDetails cleaned = ok.copy();
    cleaned.tripRoutes = null;

    Maybe pending = queue.prepareSend(new OrderRequest(cleaned));

    DispatchingCallback strategy = new DispatchingCallback(30, queue);
    MultiplexCallback pattern = new MultiplexCallback(28);
    ErrorHandler notifier = new ErrorHandler();

    // The send's success goes to DispatchingCallback(30), an error to MultiplexCallback(28), and
    // an empty completion to ErrorHandler; each supplies the Maybe that follows.
    MaybeFlatMapNotification errorHandled = new MaybeFlatMapNotification(pending, strategy, pattern, notifier);

    OrderFunctions userExpected = new OrderFunctions(1);
    Maybe result = new MaybeMap<>(errorHandled, userExpected);

    Observable emitNow =
        Observable.just(new Pair2<>(null, null))
            .doOnComplete(new DispatchRunnable(15, this));

    // An empty send result becomes Optional.empty, so the pair is still emitted, with a null first
    // element.
    Single sent = result.defaultIfEmpty(Optional.empty());
    // The loader's value: the search's driver (if the answer named one) with the order searched for.
    io.reactivex.rxjava3.functions.Function onSent = entry -> Maybe.just(new Pair2<>(((Optional<?>) entry).orElse(null), ok));
    SingleFlatMapMaybe flattened = new SingleFlatMapMaybe(sent, onSent);
    CallbackDispatcher callback = new CallbackDispatcher(21, this);
    Observable followUp = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoAfterSuccess<>(flattened, callback).toObservable();
    DispatchingCallback mapper = new DispatchingCallback(19, this);

    // concat emits the empty pair first and subscribes to the send only after it completes. Errors
    // from the send are handed to DispatchingCallback(19) for a replacement stream, while errors
    // in emitNow are not.
    return Observable.concat(emitNow, new ObservableOnErrorNext(followUp, (io.reactivex.rxjava3.functions.Function) mapper));
  }
}
