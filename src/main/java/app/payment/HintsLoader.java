package app.payment;

import java.util.ArrayList;
import java.util.List;

import app.api.AutocompleteHint;
import app.api.Waypoint;
import app.api.WaypointType;
import app.suggest.HintItem;
import commands.SearchCommand;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The address screen's hint steps (AddressPresenter), chosen by kind. As a Function, 0 runs the
 * hint search for the typed text (the hints as HintItems), any other kind turns the hint the user
 * picked into the waypoint it names, with the address of its place's details. As a Consumer, 0
 * stores the picked waypoint and closes the screen, any other kind shows the hints.
 */
public final class HintsLoader implements Function<Object, Object>, Consumer<Object> {
    public final AddressPresenter presenter;
    public final int kind;

    public HintsLoader(AddressPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                String query = (String) value;
                Single<List<?>> found = presenter.addressStore.fetchSuggestions(query, 1);
                return found.map(HintsLoader::toItems).toObservable();
            }
            default: {
                AutocompleteHint hint = ((HintItem) value).source;
                // A place hint names its place only: its address comes with the place's details
                // (a hint that carries its address has it at once); they end the search's session.
                search.SearchSuggestions suggestions = presenter.addressStore;
                return suggestions.suggestionService.details(hint, suggestions.sessionId)
                        .doOnSuccess(new app.dispatch3.MultiTaskDispatcher(10, suggestions))
                        .map(address -> {
                            Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
                            waypoint.address = (app.api.Address2) address;
                            waypoint.displayName = hint.text;
                            // The place is where its address's point is (a saved place keeps it).
                            if (waypoint.address.point != null) {
                                waypoint.location = app.geo.util.GeoMath.createLocation(waypoint.address.point, 0.0f);
                            }
                            return waypoint;
                        }).toObservable();
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.address = (Waypoint) value;
                presenter.finish();
                return;
            default:
                presenter.emit(SearchCommand.Type.SHOW_HINTS, (List) value);
        }
    }

    /** The search's hints as the list rows of the screen. */
    public static List<HintItem> toItems(List<?> hints) {
        List<HintItem> items = new ArrayList<>(hints.size());
        for (Object hint : hints) {
            items.add(new HintItem((AutocompleteHint) hint));
        }
        return items;
    }
}
