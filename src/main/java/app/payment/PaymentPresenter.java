/*
 * Lets the user choose a payment method for one PaymentSelection. onInit builds the view and the
 * method source, selector and session from the service graph. onStart combines session changes
 * with the live method list, filtered by the selection, and feeds each pair to a callback.
 * handleAction uses ordinal 0 to close, 1 to open a nested flow and handle its result, and 2 to
 * choose an option. Choosing the option that is already selected just closes the screen. Every
 * subscription is added to disposables.
 */
package app.payment;

import actions.PresenterActions;
import app.presenter.BasePresenter;
import mappers.Combiners;
import core.ErrorForwarder;
import app.mvp.Dependencies;
import filters.FilterCallbacks;
import flow.FlowController;
import flow.FlowOpener;
import flow.FlowResultReader;
import graph.ServiceGraph;
import app.checks.Checks;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import journey.JourneyCallbacks;
import paymentlogic.PaymentMethodsSource;
import paymentlogic.PaymentSelector;
import app.api2.PaymentOption;
import paymentsimpl.PaymentsServiceImpl;
import paymentui.PaymentView;
import results.ResultMappers;
import session.Session;
import sessionstate.SessionState;
import state.PaymentSelection;
import app.order.WalletAction;
import app.order.OrderState;
import app.session.ProcessorRegistry;
import app.callbacks.PresenterCallbacks;
import app.mvp.Intent2;
import view.ViewFactory;
import uievents.PaymentUiEvent;

import java.util.Objects;

public final class PaymentPresenter extends BasePresenter<PaymentView> {
  public final PaymentSelection paymentArgs;
  public PaymentMethodsSource paymentStateMapper;
  public PaymentSelector paymentRequester;
  public Session sessionProvider;
  public FlowController useCase;
  /** Prices a route for this screen's request (CallbackDispatcher 26). */
  public RouteEstimator estimator;

  /** The payment request this screen chooses a method for. */
  public final PaymentSelection getRequest() {
    return paymentArgs;
  }


  public PaymentPresenter(ProcessorRegistry<OrderState, WalletAction> view,
                                 PaymentSelection paymentArgs) {
    super(view);
    this.paymentArgs = paymentArgs;
  }

  @Override
  public final void onInit(Dependencies deps) {
    ViewFactory viewFactory = deps.module.viewFactory();
    Checks.requireProvided(viewFactory);
    view = new PaymentView(viewFactory);

    ServiceGraph paymentServiceGraph = deps.serviceGraph();
    paymentStateMapper = new PaymentMethodsSource(paymentServiceGraph);
    // The method source and the selector are built from the same service graph.
    paymentRequester = new PaymentSelector(deps.serviceGraph());
    sessionProvider = deps.session();

    FlowController useCase = deps.flows.controller();
    Checks.requireProvided(useCase);
    this.useCase = useCase;
  }

  @Override
  public final void handleAction(Intent2 event) {
    final Intent2 paymentUiEvent = (PaymentUiEvent) event;
    int ordinal = ((PaymentUiEvent.Type) paymentUiEvent.type).ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          final PaymentOption option = (PaymentOption) paymentUiEvent.payload;
          // Objects.equals treats two null ids as equal, so that case also closes without
          // selecting.
          if (Objects.equals(paymentArgs.id(), option.id)) {
            close();
          } else {
            // Errors go to errorHandler and are then turned into completion. The chain therefore
            // always ends normally, and the doFinally action always runs.
            Completable selection = paymentRequester.select(paymentArgs, option)
                .doOnError(new ErrorForwarder(errorHandler, 8))
                .onErrorComplete()
                .doOnSubscribe(new JourneyCallbacks(19, this));
            disposables.addAll(
                new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(selection, new ActionRunnable(0, this))
                    .subscribe()
            );
          }
        }
      } else {
        FlowController flow = useCase;
        // Opens a flow, maps its optional result, and turns a result into a Completable. If the
        // flow yields nothing, the chain simply completes.
        Maybe opened = flow.open(this, new FlowOpener(flow, 0), new FlowResultReader(flow, 4))
            .map(new ResultMappers(23));
        Completable handled = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable<>(opened, new PresenterCallbacks(26, this))
            .doOnSubscribe(new PaymentCallbacks(this, 0));
        disposables.addAll(
            new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(handled, new PresenterActions(24, this))
                .subscribe()
        );
      }
    } else {
      close();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();

    // These casts assume the session state is SessionState and the payments service is
    // PaymentsServiceImpl. Any other implementation throws ClassCastException here.
    Observable sessionChanges = ((SessionState) sessionProvider.state).changes();
    Observable paymentMethods = ((PaymentsServiceImpl) paymentStateMapper.graph.service).methods.observe();
    PaymentSelection selection = paymentArgs;
    if (selection != null) {
      FilterCallbacks filter = new FilterCallbacks(13, selection);
      paymentMethods = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(paymentMethods, filter);
    }
    // combineLatest waits for both sources to emit. startWithItem gives the method stream an
    // immediate first value, so the first combination arrives as soon as the session emits.
    disposables.addAll(Observable.combineLatest(
        sessionChanges,
        paymentMethods.startWithItem(selection),
        new Combiners(29)
        )
        .subscribe(new PaymentCallbacks(this, 1))
    );
  }
}
