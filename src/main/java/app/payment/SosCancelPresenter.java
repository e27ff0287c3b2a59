/*
 * Shows an SOS countdown that fires a delayed task unless the user acts first. The constructor
 * pushes both numbers and a timer to the view, then posts timeoutTask, which carries mainNumber,
 * on the main handler after the same delay. Cancel (ordinal 0) and an accepted send tap (ordinal
 * 1) both remove the pending task before closing, and onDestroy removes it again, so it cannot
 * fire after the screen has gone. A send tap dials the tapped number through the dialer.
 */
package app.payment;

import app.analytics.Analytics;
import app.presenter.BasePresenter;
import contacts.Dialer;
import app.mvp.Dependencies;
import app.checks.Checks;
import modules.ModuleDependencies;
import navigation.SceneChange;
import app.dispatch.TaskRunnable;
import sosui.SosCancelView;
import app.order.WalletAction;
import app.order.OrderState;
import app.session.ProcessorRegistry;
import app.handler.MainHandler;
import analytics.events.TripEvents;
import analytics.events.TriggerType;
import app.mvp.Intent2;
import view.ViewFactory;
import uievents.SosUiEvent;
import viewstate.SosViewState;

import org.jetbrains.annotations.NotNull;

public final class SosCancelPresenter extends BasePresenter<SosCancelView> {
  public final MainHandler handler;
  public final TaskRunnable timeoutTask;
  /**
   * The same value drives the view's timer and the handler post, which keeps the visible countdown
   * and the task aligned.
   */
  private final long delay = 5_000L;
  @NotNull
  public final Dialer sosSender;
  /**
   * Zero means no tap has been accepted yet, so the first tap always passes.
   */
  public long lastTapTime = 0L;

  public SosCancelPresenter(ProcessorRegistry<OrderState, WalletAction> view, String mainNumber, String secondaryNumber) {
    super(view);

    push(new SosViewState(SosViewState.Type.SET_MAIN_NUMBER, mainNumber));
    push(new SosViewState(SosViewState.Type.SET_SECONDARY_NUMBER, secondaryNumber));
    push(new SosViewState(SosViewState.Type.START_TIMER, delay));

    // store is read in the constructor, so it must already be set by the superclass constructor.
    this.sosSender = store.dialer();

    this.timeoutTask = new TaskRunnable(30, this, mainNumber);
    handler = store.mainHandler();
    handler.postDelayed(timeoutTask, delay);
  }

  @Override
  public final void onInit(Dependencies deps) {
    ModuleDependencies modHeader = deps.module;

    ViewFactory viewFactory = modHeader.viewFactory();
    Checks.requireProvided(viewFactory);
    MainHandler handler = modHeader.handler();
    Checks.requireProvided(handler);
    Dialer emergencyContactsCacheProvider = modHeader.dialer();
    Checks.requireProvided(emergencyContactsCacheProvider);
    view = new SosCancelView(viewFactory, handler, emergencyContactsCacheProvider);
  }

  @Override
  public final SceneChange.Animation animation() {
    return SceneChange.Animation.FADE;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Removing a callback that is no longer pending is harmless.
    handler.removeCallbacks(timeoutTask);
  }

  @Override
  public final void handleAction(Intent2 event) {
    Intent2 sendTapped = (SosUiEvent) event;
    int ordinal = ((SosUiEvent.Type) sendTapped.type).ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        // Example: with a tap accepted at 10000 ms, a tap at 11500 is ignored (a gap of 1500 ≤
        // 2000) and does not move lastTapTime, while a tap at 12001 is accepted and becomes the
        // new reference.
        boolean debounced = true;
        long currentTime = System.currentTimeMillis();
        // Taps within two seconds of the last accepted one are ignored.
        if (lastTapTime != 0L && currentTime - lastTapTime <= 2000L) {
          debounced = false;
        } else {
          lastTapTime = currentTime;
        }
        if (debounced) {
          final TriggerType triggerType = TriggerType.CLICK;
          TripEvents.logSosCalled(triggerType);
          final String number = (String) sendTapped.payload;
          // The timeout task is cancelled before dialing so the tap and the task cannot both act.
          handler.removeCallbacks(timeoutTask);
          sosSender.call(number);

          close();
        }
      }
    } else {
      Analytics.log("Trip_SOSCancel");
      handler.removeCallbacks(timeoutTask);
      close();
    }
  }
}
