/*
 * Edits the ordered points of a ride. Index 0 is the first point and is never shown, and the rest
 * are listed as stops, so every view position maps to a list index by adding one. onStart rebuilds
 * the list state and subscribes to stop updates and ride events. handleAction closes the screen,
 * picks a new or changed point through the flow controller, deletes or reorders stops, or records
 * that the swipe demo was seen. refreshStopsList pushes the rows, maybe starts the demo, and caps
 * additions using the configured maximum number of points.
 */
package app.payment;

import actions.ActionCallbacks;
import app.analytics.Analytics;
import api.RideSettings;
import app.presenter.BasePresenter;
import demo.DemoTracker;
import app.mvp.Dependencies;
import errorhandling.ErrorCallbacks;
import flow.FlowController;
import handlers.PointCallbacks;
import app.checks.Checks;
import io.reactivex.rxjava3.core.Completable;
import listeners.UpdateListeners;
import listing.ItemPosition;
import model.StopId;
import modules.ModuleDependencies;
import navigation.SceneChange;
import points.PointPicker;
import prefs.PrefStorage;
import ride.RideFlow;
import app.order.WalletAction;
import state.RootState;
import stops.PointList;
import stops.StopItem;
import stops.StopList;
import stopsui.StopsListView;
import app.order.OrderState;
import app.session.ProcessorRegistry;
import app.callbacks.PresenterCallbacks;
import tracking.CountParam;
import app.mvp.Intent2;
import view.ViewFactory;
import uievents.StopsUiEvent;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import viewstate.StopsViewState;

import java.util.ArrayList;
import java.util.List;

public final class StopsListPresenter extends BasePresenter<StopsListView> {
  public final StopList stops;
  public final RideFlow dependencies;
  /**
   * While true, the list keeps at least one visible stop: deletion is refused at two points, and a
   * single row is shown as not removable.
   */
  public boolean deleteAllowed = true;
  public FlowController useCase;
  public DemoTracker demoTracker;

  public StopsListPresenter(ProcessorRegistry<OrderState, WalletAction> view, RideFlow deps) {
    super(view);
    dependencies = deps;
    stops = deps.stops;
  }

  @Override
  public final void onInit(Dependencies deps) {
    ViewFactory viewFactory = deps.module.viewFactory();
    Checks.requireProvided(viewFactory);
    view = new StopsListView(viewFactory);

    ModuleDependencies d = deps.module;
    PrefStorage prefStorageProvider = d.prefStorage();
    Checks.requireProvided(prefStorageProvider);
    io.reactivex.rxjava3.core.Scheduler callOptionsExecutor = d.scheduler();
    Checks.requireProvided(callOptionsExecutor);
    demoTracker = new DemoTracker(prefStorageProvider, callOptionsExecutor);

    FlowController useCase2 = deps.flows.controller();
    Checks.requireProvided(useCase2);
    useCase = useCase2;
  }

  @Override
  public final SceneChange.Animation animation() {
    return SceneChange.Animation.FADE;
  }

  @Override
  public final void onStart() {
    super.onStart();

    refreshStopsList();

    disposables.addAll(
        dependencies.stopUpdates.subscribe(new UpdateListeners(2, this)),
        dependencies.events.subscribe(new PresenterCallbacks(7, this))
    );
  }

  @Override
  public final void handleAction(Intent2 event) {
    Intent2 stopUiEvent = (StopsUiEvent) event;
    int ordinal = ((StopsUiEvent.Type) stopUiEvent.type).ordinal();
    switch (ordinal) {
      case 0:
      case 5:
        close();
        break;
      case 1: {
        int count = stops.size();
        // The click is logged only when there are already two or more points.
        if (count >= 2) {
          Analytics.logWithParam(
              "Order_MutipleDropoff_AddressClick",
              new CountParam(count)
          );
        }

        // The size is captured before the asynchronous pick so the callback knows how many points
        // existed when the request was made.
        final int previousCount = stops.size();
        disposables.addAll(useCase.pickPoint(this, dependencies, new PointPicker.Request(2, stops.size()))
            .subscribe(new PointCallbacks(previousCount, 1, this))
        );
        break;
      }
      case 2: {
        StopId stopUniqueId0 = (StopId) stopUiEvent.payload;
        int index0 = -1;
        for (int i = 0; i < stops.size(); i++) {
          // StopIds are compared by reference, so the payload must be the same instance held in
          // the list. If no match is found, the event does nothing.
          if ((StopId) stops.get(i).id == stopUniqueId0) {
            index0 = i;
            break;
          }
        }
        if (index0 == -1) break;

        StopItem stopViewModel = stops.get(index0);
        final StopItem.Point point = new StopItem.Point(stopViewModel.location, (StopId) stopViewModel.id, stopViewModel.address);
        // The last point is requested in a different form from earlier points, which carry their
        // index.
        disposables.addAll(useCase.pickPoint(this, dependencies,
                index0 == stops.size() - 1 ? new PointPicker.Request(1) : new PointPicker.Request(2, index0))
            .subscribe(new StopDetailsCallbacks(this, index0, point, 0)));
        break;
      }
      case 3: {
        // The +1 converts a view row into a list index. For example, row 0 is list index 1.
        final int stopPosition = ((ItemPosition) stopUiEvent.payload).index + 1;
        // With two points (the hidden first point plus one stop), deletion is refused. Otherwise
        // the stop is removed and the list is rebuilt.
        if (deleteAllowed && stops.size() == 2) {
          push(new StopsViewState(StopsViewState.Type.NOTIFY_CANT_DELETE_POINT));
        } else {
          stops.remove(stopPosition);
          refreshStopsList();
        }
        break;
      }
      case 4: {
        final Pair2 p = (Pair2) stopUiEvent.payload;
        Analytics.log("Order_MultipleDropoff_SequenceChange");
        // Both positions shift by one. After the move, every index between them shifts, so each is
        // updated. For example, moving 1 to 3 updates indexes 1, 2 and 3.
        int oldPosition = ((ItemPosition) p.first).index + 1;
        int newPosition = ((ItemPosition) p.second).index + 1;
        ArrayList items = stops.items;
        ListUtils.move(oldPosition, newPosition, items);
        for (int i = Math.min(oldPosition, newPosition); i <= Math.max(oldPosition, newPosition); i++) {
          stops.update(i, (StopItem) items.get(i), PointList.Change.Everything);
        }
        break;
      }
      case 6:
        demoTracker.storage.markShown("DEMO_SWIPE_FOR_STOPS_LIST");
        break;
      default:
        break;
    }
  }

  public final void refreshStopsList() {
    // The rows are built from a copy of the items. The list must hold at least one item, or
    // subList(1, size) throws.
    ArrayList stopsList = new ArrayList(stops.items);
    // The first point is not listed among the stops.
    List pureStops = stopsList.subList(1, stopsList.size());
    // Rows are not removable only when deletion is guarded and exactly one stop is visible, which
    // matches the refusal in case 3.
    boolean removable = !deleteAllowed || pureStops.size() != 1;
    push(new StopsViewState(StopsViewState.Type.SHOW_STOPS, ListUtils.map(pureStops, new StopRowMapper(removable))));

    // A null result means there is no demo to show.
    final Completable demo = demoTracker.maybeShow(pureStops, DemoTracker.Screen.STOPS);
    if (demo != null) {
      disposables.addAll(
          demo.subscribe(
              new ActionCallbacks(27, this),
              new ErrorCallbacks(errorHandler, 8)
          )
      );
    }

    int maxPoints = ((RideSettings) ((OrderState) state()).config).maxPoints;
    // A non-positive configured maximum is treated as 2.
    if (maxPoints <= 0) {
      maxPoints = 2;
    }
    // The first point counts toward the maximum. With maxPoints 4, adding is allowed while 0 to 2
    // stops are shown. With 2, adding is allowed only when no stops are shown.
    boolean allowAddStop = pureStops.size() < maxPoints - 1;
    push(new StopsViewState(StopsViewState.Type.ALLOW_ADD, allowAddStop));
  }
}
