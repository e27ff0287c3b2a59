/*
 * Builds search observables that merge service results with locally sourced suggestions through
 * combineLatest. Each side starts with the shared empty list, so combineLatest emits at once and
 * again on every later result from either side instead of waiting for both. When the local side
 * ends, an EmitFalseAction pushes false into resultsSubject.
 */
package search2;

import app.payment.CombiningFunction;
import app.payment.SwitchFunction;

import consumers.ResultConsumer;

import app.navigation.MultiFunction;
import app.navigation.MultiFunction2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;

import app.dispatch.TaggedDispatcher;
import app.screen.MultiFunctionAdapter;
import app.search.SearchInput;
import app.search.SearchService;
import app.suggest.SuggestionItem;

import search.SearchSuggestions;

public final class CombinedSearchSource extends AbstractSearchSource {

    public static final int SOURCE_ID = 0;

    public final SearchInput repository;

    public CombinedSearchSource(SearchInput repository, SearchSuggestions store, SearchService api) {
        super(store, api);
        this.repository = repository;
    }

    @Override
    public final Observable<List<SuggestionItem>> searchByName(
        String query
    ) {
        // Service results for the query go through two mappings and start with an empty list.
        Observable apiResults = api
                .search(new CombiningFunction(api, 1, query))
                .map(new MultiFunction2(5))
                .map(new MultiFunction2(2))
                .startWithItem(emptyResults);

        // The same callback instance is passed to both ObservableDistinctUntilChanged wrappers below.
        io.reactivex.rxjava3.functions.Function emptyCallback = io.reactivex.rxjava3.internal.functions.Functions.identity();

        // Local results come from the repository's stream with consecutive duplicates dropped,
        // switch-mapped to a single nearby lookup so a new value cancels the lookup still running;
        // false means an error ends the stream at once. Repeated outputs are dropped again, then
        // mapped and reported to a ResultConsumer.
        Observable localResults = new ObservableDistinctUntilChanged<>(
                new ObservableSwitchMapSingle<>(
                        new ObservableDistinctUntilChanged<>(repository.second.observe(), emptyCallback, new TaggedDispatcher(28, repository)),
                        new SwitchFunction(19, new location.NearbyLoader(repository.second)), false
                ),
                emptyCallback,
                new MultiFunction2(4)
        )
                .map(new MultiFunction(4))
                .doOnNext(new ResultConsumer(3, this));

        // ObservableDoFinally runs EmitFalseAction kind 0 when the local branch completes, fails
        // or is disposed.
        return Observable.combineLatest(
                apiResults,
                new ObservableDoFinally<>(
                        localResults,
                        new EmitFalseAction(this, 0)
                )
                        .startWithItem(emptyResults),
                new MultiFunction(5)
        );
    }

    @Override
    public final Observable<List<SuggestionItem>> searchByAddress(
        String query
    ) {
        // Same shape as searchByName, but the local side is a one-shot store lookup for the query,
        // and its completion, failure or disposal runs EmitFalseAction kind 1.
        return Observable.combineLatest(
                api
                        .search(new CombiningFunction(api, 1, query))
                        .map(new MultiFunction2(5))
                        .map(new MultiFunctionAdapter(22))
                        .startWithItem(emptyResults),
                new SingleDoFinally<>(
                        new SingleMap<>(store.fetchSuggestions(query, 2), new MultiFunctionAdapter(21)),
                        new EmitFalseAction(this, 1)
                ).toObservable()
                        .startWithItem(emptyResults),
                new MultiFunction(6)
        );
    }
}
