/*
 * Base for search sources that hold a suggestion store, a search service and a shared subject;
 * subclasses supply searches by name and by address as observables of suggestion lists.
 */
package search2;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

import app.search.SearchService;
import app.suggest.SuggestionItem;

import search.SearchSuggestions;

public abstract class AbstractSearchSource {

    /**
     * Shared immutable empty list that subclasses use as the first item of their result streams.
     */
    public static final List<SuggestionItem> emptyResults = Collections.emptyList();

    public final SearchSuggestions store;

    public final SearchService api;

    public final io.reactivex.rxjava3.subjects.PublishSubject resultsSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public AbstractSearchSource(SearchSuggestions store, SearchService api) {
        this.store = store;
        this.api = api;
    }

    public abstract Observable<List<SuggestionItem>> searchByName(String query);

    public abstract Observable<List<SuggestionItem>> searchByAddress(String query);
}
