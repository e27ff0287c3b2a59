package consumers;

import io.reactivex.rxjava3.functions.Consumer;

import search2.AbstractSearchSource;

/**
 * Sees a search source's results as they come, by kind. Kinds 2 (RemoteSearchSource) and 3
 * (CombinedSearchSource): results are in, so the source is no longer loading (false into its
 * resultsSubject, the flag the route screen shows its progress by).
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object results) {
        switch (kind) {
            case 2:
            case 3:
                ((AbstractSearchSource) target).resultsSubject.onNext(Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("ResultConsumer has no kind " + kind);
        }
    }
}
