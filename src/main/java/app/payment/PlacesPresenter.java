/*
 * Drives the saved-places screen: handleAction picks a branch by the PlacesEvent type's ordinal to
 * call finish, run a region flow, open a place, reorder, delete, or set the swipe-hint flag, and
 * observeState keeps receiving the store's entries. Every subscription it starts goes into
 * disposables. injectDependencies must run before either method, since both read placesRepository,
 * interactor and analytics, which it assigns.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultConsumer;
import app.core.AppServices;
import app.dispatch.TaggedDispatcher;
import app.dispatch2.TaskDispatcher;
import app.events.PlacesEvent;
import app.flow.CancelFlowSupplier;
import app.geo.util.CollectionUtils;
import app.geo.util.Pair2;
import app.matching.DemoHintScheduler;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.MultiFunction2;
import domain.Preferences;
import app.presenter.BasePresenter;
import app.ride2.RideComponent;
import app.route.StepMappers;
import app.screen.IntActionConsumer;
import app.screen.IntCommandConsumer;
import app.screen.RegionFunction;
import app.screen.RegionPresenter;
import app.search.SearchService;
import app.session.ProcessorRegistry;
import app.geo.util.Pair2;
import app.order.OrderState;
import app.order.WalletAction;
import app.suggest.Waypoint;
import app.task.BoundedQueue;
import app.checks.Checks;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PlacesPresenter extends BasePresenter<app.places.PlacesPresenter> {
    /**
     * Listed places in display order; placeWithId and the reorder branch read it, and a null list
     * throws in either.
     */
    public List<Waypoint> places;
    public SearchService placesRepository;
    public DemoHintScheduler analytics;
    public RegionPresenter interactor;

    public PlacesPresenter(ProcessorRegistry<OrderState, WalletAction> stateHolder) {
        super(stateHolder);
        this.queue = new BoundedQueue(20);
    }

    @Override
    public final void handleAction(Intent2 intent2) {
        PlacesEvent placesEvent = (PlacesEvent) intent2;
        // Branches follow the ordinal, so reordering the PlacesEvent.Type constants changes which
        // branch each event runs.
        int ordinal = ((PlacesEvent.Type) placesEvent.type).ordinal();
        if (ordinal != 0) {
            CompositeDisposable disposables = this.disposables;
            if (ordinal != 1) {
                Object obj = placesEvent.payload;
                if (ordinal == 2) {
                    // The payload is the tapped row's place id (its waypoint id, as a delete's is).
                    Waypoint waypoint = placeWithId(((Integer) obj).intValue());
                    RegionPresenter regionPresenter = this.interactor;
                    disposables.addAll(regionPresenter.execute(this, new CancelFlowSupplier(7, regionPresenter, waypoint), new IntCommandConsumer(regionPresenter, 20)).subscribe());
                } else if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            DemoHintScheduler demoHintScheduler = this.analytics;
                            // Ordinal 5 only sets the DEMO_SWIPE_FOR_PLACES_LIST flag; ordinals
                            // above 5 do nothing.
                            demoHintScheduler.flags.putBoolean("DEMO_SWIPE_FOR_PLACES_LIST");
                        }
                    } else {
                        int intValue = ((Integer) obj).intValue();
                        // Ordinal 4 carries the id to delete as an Integer payload.
                        disposables.addAll(this.placesRepository.store.deleteEntry(intValue).subscribe());
                    }
                } else {
                    // Ordinal 3 carries a (from, to) pair of list positions.
                    Pair2 pair2 = (Pair2) obj;
                    int intValue2 = ((Integer) pair2.first).intValue();
                    int intValue3 = ((Integer) pair2.second).intValue();
                    // The move works on a copy, so this.places is not changed here.
                    ArrayList arrayList = new ArrayList(this.places);
                    CollectionUtils.moveElement(intValue2, intValue3, arrayList);
                    List arrayList2 = new ArrayList(arrayList.size());
                    // Positions are saved 1-based in the new order: if the move leaves B, C, A,
                    // the store gets (B's id, 1), (C's id, 2), (A's id, 3).
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList2.add(new Pair2(((Waypoint) arrayList.get(i)).waypointId, Integer.valueOf(i + 1)));
                    }
                    disposables.addAll(this.placesRepository.store.save(arrayList2).subscribe());
                }
            } else {
                RegionPresenter regionPresenter = this.interactor;
                // Ordinal 1 runs a region flow for a result; when that Maybe completes empty, the
                // flatten and the TaggedDispatcher step never run and the Completable just
                // completes.
                Maybe result = regionPresenter.executeForResult(this, new RegionFunction(regionPresenter, 4), new IntActionConsumer(regionPresenter, 23));
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result, new StepMappers(16));
                disposables.addAll(new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable(mapped, new TaggedDispatcher(4, this)).subscribe());
            }
        } else {
            // Ordinal 0 calls finish and nothing else.
            finish();
        }
    }

    /** The listed place with the waypoint id; null when none is listed. */
    public final Waypoint placeWithId(int waypointId) {
        // Linear scan that returns the first match, so with duplicate ids the earlier place wins.
        for (Object place : this.places) {
            if (((Waypoint) place).waypointId == waypointId) {
                return (Waypoint) place;
            }
        }
        return null;
    }

    @Override
    public final void observeState() {
        super.observeState();
        Observable changes = this.placesRepository.store.getEntries().map(new MultiFunction2(6));
        // The TaskDispatcher runs on each mapped entry list before the ResultConsumer receives it;
        // errors and completion get empty handlers in this doOnEach.
        this.disposables.addAll(new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(changes, new TaskDispatcher(17, this),
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                .subscribe(new ResultConsumer(3, this)));
    }

    @Override
    public final void injectDependencies(RideComponent component) {
        Dependencies dependencies = component.services.getDependencies();
        Checks.requireNonNull(dependencies);
        this.view = new app.places.PlacesPresenter(dependencies);
        this.placesRepository = component.getSearchService();
        AppServices appServices = component.services;
        Preferences preferences = appServices.getPreferences();
        Checks.requireNonNull(preferences);
        Scheduler scheduler = appServices.getScheduler();
        Checks.requireNonNull(scheduler);
        // The DemoHintScheduler built here is what ordinal 5 writes its flag through.
        this.analytics = new DemoHintScheduler(preferences, scheduler);
        RegionPresenter regionPresenter = (RegionPresenter) component.regionProvider.get();
        Checks.requireNonNull(regionPresenter);
        this.interactor = regionPresenter;
    }
}
