/*
 * Drives the coupon activation screen. The constructor logs the start, and onInit builds the view
 * and takes the router and flow controller, so onInit must run before any event that uses the
 * router. handleAction branches on the UI event's ordinal: 0 closes the screen, 1 records the
 * typed code and enables activation only when Strings.isFilled accepts it, and 2 starts the
 * activation chain. That chain waits on the pending payment source and activates the wallet
 * through the router only if nothing is pending. The chain's subscription is kept in disposables.
 */
package app.payment;

import actions.PresenterActions;
import app.analytics.Analytics;
import app.presenter.BasePresenter;
import core.TransitionFactory;
import coupon.ActivationParams;
import couponui.CouponActivationView;
import app.mvp.Dependencies;
import flow.FlowController;
import app.checks.Checks;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import journey.JourneyCallbacks;
import mappers.ErrorMappers;
import model.Wallet;
import payments.PaymentCalls;
import routing.Router;
import rxext.GuardedMaybe;
import app.order.WalletAction;
import app.order.OrderState;
import app.session.ProcessorRegistry;
import app.callbacks.PresenterCallbacks;
import app.mvp.Intent2;
import view.ViewFactory;
import uievents.CouponUiEvent;
import app.geo.util.Strings;
import viewstate.CouponViewState;

import org.jetbrains.annotations.NotNull;

public final class CouponActivationPresenter extends BasePresenter<CouponActivationView> {
  public final ActivationParams activationParams;
  public String couponCode;
  public Boolean activated;
  public Router router;
  public FlowController activationUseCase;

  public CouponActivationPresenter(ProcessorRegistry<OrderState, WalletAction> view, @NotNull ActivationParams params) {
    super(view);
    Analytics.log("Wallet_CouponActivationStart");
    activationParams = params;
    transitionFactory = new TransitionFactory(17);
  }

  @Override
  public final void onInit(Dependencies deps) {
    ViewFactory viewFactory = deps.module.viewFactory();
    // Fails fast if the module supplies no view factory, before the view is built.
    Checks.requireProvided(viewFactory);
    view = new CouponActivationView(viewFactory);

    router = deps.router();
    FlowController useCase = deps.flows.controller();
    Checks.requireProvided(useCase);
    activationUseCase = useCase;
  }

  @Override
  public final void handleAction(Intent2 event) {
    Intent2 nextCouponUiEvent = (CouponUiEvent) event;
    int ordinal = ((CouponUiEvent.Type) nextCouponUiEvent.type).ordinal();
    // The ordinals follow the declaration order of CouponUiEvent.Type, so reordering that enum
    // changes which branch runs.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          Analytics.log("Wallet_CouponActivationValidation");
          // A single-slot array holds the subscription so it can be passed to addAll.
          Disposable[] subscriptions = new Disposable[1];
          ActivationParams params = activationParams;
          Maybe pending = PaymentCalls.await(params.source);
          Wallet wallet = params.wallet;
          Single activation = router.coupons.activate(wallet);
          CouponCallbacks onActivated = new CouponCallbacks(this, 1);
          io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checkedActivation =
              new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(activation, onActivated);
          ErrorMappers errorMapper = new ErrorMappers(25);
          // switchIfEmpty subscribes to the activation only when the pending Maybe completes
          // without a value. If a value is pending, it skips activation and flows straight into
          // the later steps.
          Maybe result = pending.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(checkedActivation, errorMapper)
              .doOnSuccess(new JourneyCallbacks(9, params)));
          JourneyCallbacks onResult = new JourneyCallbacks(20, this);
          Maybe handled = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result, onResult)
              .doOnSuccess(new PresenterCallbacks(4, this));
          PresenterCallbacks onHandled = new PresenterCallbacks(22, this);
          Maybe finished = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(handled, onHandled)
              .doOnSubscribe(new CouponCallbacks(this, 0));
          PresenterActions onDone = new PresenterActions(20, this);
          subscriptions[0] = new GuardedMaybe<>(finished, onDone).subscribe(new JourneyCallbacks(10, this));
          disposables.addAll(subscriptions);
        }
      } else {
        // The code is stored even when it is blank. Only the ALLOW_ACTIVATE flag reflects whether
        // it is filled.
        String code = couponCode = (String) nextCouponUiEvent.payload;
        pushValue(CouponViewState.Type.ALLOW_ACTIVATE, Strings.isFilled(code));
      }
    } else {
      close();
    }
  }
}
