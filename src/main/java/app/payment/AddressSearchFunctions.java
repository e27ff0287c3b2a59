/*
 * Serves the address search presenter as both an RxJava function and a consumer, and kind picks
 * the branch in each. As a function, kind 0 turns a query string into an observable of search
 * results, and any other kind resolves a picked suggestion's place into an observable. As a
 * consumer, kind 0 stores a resolved address and finishes the screen, and any other kind shows a
 * received list as hints. Both the search and the resolution go through the presenter's search
 * interactor.
 */
package app.payment;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import commands.SearchCommand;
import domain.Address;
import domain.PlaceRef;
import mappers.InteractorMapper;
import places.Suggestion;
import search.SearchInteractor;
import transforms.ResultMapper;
import v4.ResolveMapper;

public final class AddressSearchFunctions implements Consumer, Function {
    public final int kind;
    public final AddressSearchPresenter presenter;

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        AddressSearchPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                // The selected address is stored before finish() is called.
                presenter.selectedAddress = (Address) o;
                presenter.finish();
                return;
            default:
                {
                    List list = (List) o;
                    // The item must be a List; any other type fails the cast.
                    presenter.emit(SearchCommand.Type.SHOW_HINTS, list);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        AddressSearchPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                {
                    String query = (String) o;
                    // Each query starts a new search with 1 as the second argument. For both kinds
                    // the Single is turned into an Observable, the type apply returns.
                    Single results = presenter.searchInteractor.search(query, 1);
                    ResultMapper mapper = new ResultMapper(28);
                    return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(results, mapper).toObservable();
                }
            default:
                {
                    Suggestion suggestion = (Suggestion) o;
                    SearchInteractor interactor = presenter.searchInteractor;
                    PlaceRef place = suggestion.place;
                    // The suggestion's place is resolved in the interactor's language and mapped
                    // by InteractorMapper. ResolveMapper then maps it and also receives the
                    // presenter and the suggestion.
                    Single resolved = interactor.geocoder.resolve(place, interactor.language)
                            .map(new InteractorMapper(10, interactor));
                    ResolveMapper mapper = new ResolveMapper(16, presenter, suggestion);
                    return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(resolved, mapper).toObservable();
                }
        }
    }

    public AddressSearchFunctions(AddressSearchPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
