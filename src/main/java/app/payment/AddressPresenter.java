/*
 * Lets the user pick one address for a trip step. The presenter holds the chosen Waypoint and
 * pre-fills its text on construction. View actions either open the location flow for a result or
 * clear the waypoint and close the screen. onStart subscribes two intent pipelines that load
 * hints: one from selected items and one from search requests. The view and the RegionPresenter
 * are only assigned in injectDependencies, so it has to run before onStart and before any
 * location-flow action.
 */
package app.payment;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.api.Waypoint;
import app.base.IntViewFactory;
import app.checks.Checks;
import app.commands.AddressCommand;
import app.concurrent.SwitchingCallback;
import app.core.CoreComponent;
import app.di.AppComponent;
import app.dispatch.SearchRequestMapper;
import app.flow.LocationFlowSupplier;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter.BasePresenter;
import app.refresh.OrderFunctions;
import app.screen.IntActionConsumer;
import app.screen.RegionPresenter;
import search.SearchSuggestions;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.route.StepMappers;
import app.suggest.HintItem;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

public final class AddressPresenter extends BasePresenter<AddressModel> {
  /**
   * The waypoint being edited; the clear action (ordinal 0) sets it to null just before finish().
   */
  public Waypoint address;
  public RegionPresenter interactor;
  public SearchSuggestions addressStore;
  public List<HintItem> savedAddresses;
  /** The trip step this address is being chosen for (TaggedDispatcher 9 passes only that step's events). */
  public app.route.TripStep currentStep;

  public AddressPresenter(ProcessorRegistry<OrderState, WalletAction> source, Waypoint initial) {
    super(source);
    viewFactory = new IntViewFactory(23);
    this.address = initial;
    // Only a waypoint with address text pre-fills the view; a null waypoint, or one whose address
    // is null, sends nothing.
    if (initial != null && initial.address != null) {
      emit(AddressCommand.Type.SET_ADDRESS_VALUE, initial.address);
    }
  }

  @Override
  public final void handleAction(Intent2 action) {
    // Ordinal 2 opens the location flow for a result. Ordinal 0 clears the address before closing.
    // All other ordinals are ignored.
    // A picked hint (app.suggest.SuggestionEvent) is no AddressAction: onStart's hint pipeline takes it.
    if (!(action instanceof AddressAction)) return;
    switch (((AddressAction) action).type.ordinal()) {
      default:
        return;
      case 2:
        // executeForResult yields a Maybe whose value StepMappers(10) turns into a further Maybe;
        // MaybeFlatten subscribes to that inner one, and ProgressConsumer(this, 0) receives its
        // value.
        disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(interactor.executeForResult(this,
                        new LocationFlowSupplier(12, interactor, address),
                        new IntActionConsumer(interactor, 5)),
                new StepMappers(10)).subscribe(new ProgressConsumer(this, 0))});
        return;
      case 0:
        // The waypoint is dropped before finish(), so this presenter no longer holds it once the
        // screen closes.
        address = null;
        finish();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Both pipelines read the view's intents (view.getIntents()) and are kept in disposables. The first passes
    // through the StateConsumer2 and ProgressConsumer stages around the HintsLoader step. The
    // second maps intents to search requests through SearchRequestMapper.
    io.reactivex.rxjava3.core.Observable selected = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(view.getIntents(), new SwitchingCallback(9))
            .map(new OrderFunctions(19)).distinctUntilChanged();
    // No-op error and completion callbacks, so each doOnEach stage below acts only on next events.
    io.reactivex.rxjava3.functions.Consumer d = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action c = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    // For each selection, StateConsumer2(this, 0) runs first, and switchMap then discards any load
    // still running for an older selection. ProgressConsumer(this, 1) and StateConsumer2(this, 1)
    // each see a loaded value before HintsLoader(this, 1) consumes it. The second pipeline's
    // switchMap likewise drops an older request's results once a newer request arrives.
    disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(selected, new StateConsumer2(this, 0), d, c, c)
            .switchMap(new HintsLoader(this, 0)),
                new ProgressConsumer(this, 1),
                d,
                c, c),
                new StateConsumer2(this, 1),
                d,
                c, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                .subscribe(new HintsLoader(this, 1)), new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(view.getIntents(), new OrderFunctions(20))
                .map(new SearchRequestMapper(7, this))
                .switchMap(new HintsLoader(this, 1))
                .subscribe(new HintsLoader(this, 0))});
  }

  @Override
  public final void injectDependencies(AppComponent dependencies) {
    CoreComponent component = dependencies.core;
    Dependencies deps = component.dependencies();
    Checks.checkNotNull(deps);
    // onStart reads this view's intents and the location flow uses interactor, so both assignments
    // here must come first.
    view = new AddressModel(deps);
    SearchSuggestions suggestions = component.addressStore();
    Checks.checkNotNull(suggestions);
    addressStore = suggestions;
    RegionPresenter regionPresenter = dependencies.screenModule.regionPresenter();
    Checks.checkNotNull(regionPresenter);
    interactor = regionPresenter;
  }
}
