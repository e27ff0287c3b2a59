/*
 * Presents the dialog for one favorite place. It is built either from an address, marked new or
 * not, or from a saved place, which also fills id, title and comment. inject must run before any
 * event, since it sets the view, the favorites interactor and the navigator. View events change
 * the title and comment in memory, save by adding or updating in the favorites repository, delete
 * by id, pick a point through a navigator flow, or finish. The constructor emits whether saving is
 * allowed; onAttach emits whether deleting is allowed and the current place info.
 */
package app.payment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import actions.PresenterAction;
import app.callbacks.PresenterCallback;
import base.PresenterResultConsumer;
import app.checks.Checks;
import commands.PlaceCommand;
import di.Injector;
import domain.Address;
import domain.Place;
import events.ViewEvent;
import events.ViewHost;
import factories.DialogFactory;
import core.ErrorForwarder;
import favorites.FavoritesInteractor;
import filters.ResultFilter;
import app.session.ProcessorRegistry;
import app.order.WalletAction;
import app.order.OrderState;
import app.presenter.BasePresenter;
import navigation.ErrorRoute;
import app.screen.RegionPresenter;
import placeview.PlaceView;
import places.SavedPlace;
import receivers.PresenterReceiver;
import viewevents.PlaceEvent;

public final class PlacePresenter extends BasePresenter<PlaceView> {
    public RegionPresenter navigator;
    public FavoritesInteractor favoritesInteractor;
    @NotNull
    public Address address;
    /**
     * Fixed at construction. A new place is saved with add and offers no delete; otherwise save
     * updates by placeId.
     */
    public final boolean isNew;
    /**
     * Null for a place built from an address. The saved-place constructor sets it, and both update
     * and delete unbox it.
     */
    public Integer placeId;
    public String title;
    public String comment;

    public PlacePresenter(ProcessorRegistry<OrderState, WalletAction> flow, @NotNull Address address, boolean isNew) {
        super(flow);
        this.address = address;
        this.isNew = isNew;
        viewFactory = new DialogFactory(21);
        // Saving is offered only when the address has a place, because the save branch writes the
        // comment onto that place.
        emit(PlaceCommand.Type.ALLOW_SAVE, address.place != null);
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent placeEvent = (PlaceEvent) event;
        int ordinal = ((PlaceEvent.Type) placeEvent.type).ordinal();
        // Ordinal 0 finishes, 1 picks a point, 2 saves, 3 deletes, 4 sets the comment and 5 sets
        // the title; other ordinals are ignored.
        if (ordinal != 0) {
            CompositeDisposable disposables = this.disposables;
            if (ordinal != 1) {
                // Read once for both the update and the delete branch. Both unbox it, so they need
                // placeId set, as the saved-place constructor does.
                Integer id = placeId;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Object payload = placeEvent.payload;
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // Title and comment are kept only in memory until a save sends
                                // them.
                                title = (String) payload;
                            }
                        } else {
                            comment = (String) payload;
                        }
                    } else {
                        Disposable[] tasks = new Disposable[1];
                        FavoritesInteractor interactor = favoritesInteractor;
                        int idValue = id;
                        // The delete is keyed by the saved id; PresenterResultConsumer 22 receives
                        // its outcome.
                        tasks[0] = interactor.repository.delete(idValue).subscribe(new PresenterResultConsumer(22, this));
                        disposables.addAll(tasks);
                    }
                } else {
                    Address address = this.address;
                    // The comment typed so far is written onto the address's place before saving.
                    // This relies on the place being present, which is what ALLOW_SAVE reported.
                    address.place.comment = comment;
                    Disposable[] tasks = new Disposable[1];
                    Completable save;
                    if (isNew) {
                        FavoritesInteractor interactor = favoritesInteractor;
                        String title = this.title;
                        // A new place is added with its title; a known place is updated under its
                        // id with the current address and title.
                        save = interactor.repository.add(address, title);
                    } else {
                        FavoritesInteractor interactor = favoritesInteractor;
                        int idValue = id;
                        Address current = this.address;
                        String title = this.title;
                        save = interactor.repository.update(idValue, current, title);
                    }
                    // PresenterAction 27 runs when the save completes, and the task is kept with
                    // the presenter's disposables.
                    tasks[0] = save.subscribe(new PresenterAction(27, this));
                    disposables.addAll(tasks);
                }
            } else {
                Disposable[] tasks = new Disposable[1];
                RegionPresenter navigator = this.navigator;
                Address address = this.address;
                // The flow starts from the address's point, and its Maybe result is flattened
                // through ResultFilter 3. PresenterReceiver gets a value, errors go to the error
                // handler, and completion without a value goes to PresenterCallback 26.
                Maybe picked = navigator.buildMaybe(this, new app.flow.WifiFlowSupplier(11, navigator, address.point), new ErrorRoute(navigator, 5));
                ResultFilter filter = new ResultFilter(3);
                Maybe filtered = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(picked, filter);
                PresenterReceiver receiver = new PresenterReceiver(1, this);
                tasks[0] = filtered.subscribe(receiver, new ErrorForwarder(errorHandler, 6), new PresenterCallback(26, this));
                disposables.addAll(tasks);
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        emit(PlaceCommand.Type.ALLOW_DELETE, !isNew);
        // Shows title and comment as they are at this point: null for a place built from an
        // address, the saved values for a saved place.
        emit(PlaceCommand.Type.SHOW_PLACE_INFO, new PlaceCommand.PlaceInfo(address.place, title, comment));
    }

    @Override
    public final void inject(Injector injector) {
        ViewHost host = injector.views.host();
        Checks.checkNotNull(host);
        view = new PlaceView(host);
        favoritesInteractor = injector.favoritesInteractor();
        RegionPresenter navigator = injector.navigation.navigator();
        Checks.checkNotNull(navigator);
        this.navigator = navigator;
    }

    public PlacePresenter(ProcessorRegistry<OrderState, WalletAction> flow, @NotNull SavedPlace savedPlace) {
        // A saved place is never new, so delete is offered and save updates by its id.
        this(flow, savedPlace.address, false);
        placeId = savedPlace.id;
        title = savedPlace.name;
        Place place = address.place;
        // The comment stays null when the saved address has no place.
        comment = place != null ? place.comment : null;
    }
}
