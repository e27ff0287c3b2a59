/*
 * Pairs one combined and one remote search source in two final fields.
 */
package search2;

public final class SearchSourceHolder {

    public final CombinedSearchSource localSource;

    public final RemoteSearchSource remoteSource;

    public SearchSourceHolder(CombinedSearchSource localSource, RemoteSearchSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
