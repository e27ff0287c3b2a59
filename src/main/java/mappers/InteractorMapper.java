package mappers;

import io.reactivex.rxjava3.functions.Function;
import search.SearchInteractor;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Maps what a search interactor's geocoder answers, by kind: 10 takes the best candidate (the first,
 * when it answers with a list); an empty answer fails, naming the interactor's language.
 */
public final class InteractorMapper implements Function<Object, Object> {
    public final int kind;
    public final SearchInteractor interactor;

    public InteractorMapper(int kind, SearchInteractor interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 10) {
            throw new IllegalStateException("InteractorMapper kind " + kind + " is not known");
        }
        Object candidate = answer instanceof List ? (((List<?>) answer).isEmpty() ? null : ((List<?>) answer).get(0)) : answer;
        if (candidate == null) {
            throw new NoSuchElementException("No address found (language " + interactor.language + ")");
        }
        return candidate;
    }
}
