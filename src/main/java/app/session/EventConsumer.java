/*
 * Consumer whose kind, fixed at construction, picks one small side effect for the object it
 * receives. The effects include disposing a CompositeDisposable, adding the request_attempt
 * parameter to an analytics event, hiding order progress, refreshing or closing a view, and
 * recording a paid trip. Each branch casts the argument to the type its kind expects, so an object
 * of another type raises ClassCastException.
 */
package app.session;

import java.util.function.Consumer;

import app.analytics.Analytics;

import app.api.ResponseDebugStringer;
import app.api.Money;

import app.analytics.AnalyticsTracker;
import app.dialogs.OrderScreen;
import analytics.events.TripEvents;
import app.geo.util.MoneyUtils;
import zl.MapEvent;
import app.order.OrderRepository;
import app.presenter2.BasePresenter;
import app.rx.RxHandlers;

import app.api2.RideState;

public final class EventConsumer implements Consumer {
  /**
   * Kinds 0 to 7 each have their own branch. Any other value, including a negative one, takes the
   * trip-payment branch.
   */
  public final int kind;

  public EventConsumer(int i) {
    this.kind = i;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        ((io.reactivex.rxjava3.disposables.CompositeDisposable) obj).dispose();
        return;
      case 1:
        ((Analytics.Event) obj).param("request_attempt", Analytics.attemptParams);
        return;
      case 2:
        ((OrderScreen) obj).setProgressVisible(false);
        return;
      case 3:
        Boolean bool = (Boolean) obj;
        return;
      case 4:
        MapEvent mapEvent = (MapEvent) obj;
        EventConsumer consumer = RxHandlers.defaultConsumer;
        return;
      case 5:
        ((BasePresenter.View) obj).refresh();
        return;
      case 6:
        ((OrderScreen.View) obj).close();
        return;
      case 7:
        ((BasePresenter.View) obj).refresh();
        return;
      default:
        // Logs Trip Paid for every order. A purchase is reported only when the order is
        // FINISHED_PAID, a tracker exists, and the paid total yields both an amount and a
        // currency; if any of these is missing, nothing further happens.
        OrderRepository orderRepository = (OrderRepository) obj;
        int i = TripEvents.DEFAULT_KIND;
        Analytics.log("Trip Paid", new ResponseDebugStringer(13, orderRepository));
        if (orderRepository.getStatus() == RideState.FINISHED_PAID) {
          Money price = orderRepository.getPaidTotal();
          AnalyticsTracker tracker = Analytics.tracker();
          if (tracker != null) {
            Double amount = MoneyUtils.amount(price);
            String currency = MoneyUtils.currency(price);
            if (amount != null && currency != null) {
              tracker.trackPurchase(amount, currency);
              return;
            } else {
              return;
            }
          } else {
            return;
          }
        } else {
          return;
        }
    }
  }

  @Override // java.util.function.Consumer
  public final Consumer andThen(Consumer consumer) {
    switch (this.kind) {
      case 0:
        return Consumer.super.andThen(consumer);
      case 1:
        return Consumer.super.andThen(consumer);
      case 2:
        return Consumer.super.andThen(consumer);
      case 3:
        return Consumer.super.andThen(consumer);
      case 4:
        return Consumer.super.andThen(consumer);
      case 5:
        return Consumer.super.andThen(consumer);
      case 6:
        return Consumer.super.andThen(consumer);
      case 7:
        return Consumer.super.andThen(consumer);
      default:
        return Consumer.super.andThen(consumer);
    }
  }
}
