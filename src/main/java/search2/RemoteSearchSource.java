/*
 * Search source that queries only the service through a name-and-distance filter and runs a
 * DispatchRunnable when a stream ends.
 */
package search2;

import app.payment.ActionRunnable;
import app.payment.DispatchRunnable;

import consumers.ResultConsumer;

import app.navigation.MultiFunction;
import app.navigation.MultiFunction2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;

import app.screen.MultiFunctionAdapter;
import app.search.NameDistanceFilter;
import app.search.SearchService;
import app.suggest.SuggestionItem;

import search.SearchSuggestions;

public final class RemoteSearchSource extends AbstractSearchSource {

    public static final int SOURCE_ID = 0;

    public RemoteSearchSource(SearchSuggestions store, SearchService api) {
        super(store, api);
    }

    @Override
    public final Observable<List<SuggestionItem>> searchByName(
        String query
    ) {
        // By name, the mapped service results are passed to a ResultConsumer and the stream starts
        // with an empty list; the DispatchRunnable runs on completion, error or disposal.
        return new ObservableDoFinally<>(
                api
                        .search(new NameDistanceFilter(api, query))
                        .map(new MultiFunction(2))
                        .doOnNext(new ResultConsumer(2, this)),
                new DispatchRunnable(10, this)
        )
                .startWithItem(emptyResults);
    }

    @Override
    public final Observable<List<SuggestionItem>> searchByAddress(String query) {

        // By address, combineLatest pairs service results with the store's suggestions. Only the
        // store side starts with an empty list, so nothing is emitted until the service produces
        // its first result.
        return Observable.combineLatest(
                api
                        .search(new NameDistanceFilter(api, query))
                        .map(new MultiFunction(3)),
                new SingleDoFinally<>(
                        new SingleMap<>(store.fetchSuggestions(query, 2), new MultiFunctionAdapter(21)),
                        new DispatchRunnable(10, this)
                ).toObservable()
                        .startWithItem(emptyResults),
                new MultiFunction2(1)
        );

    }
}
