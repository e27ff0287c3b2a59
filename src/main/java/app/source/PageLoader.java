package app.source;

import app.places.PlaceEntry;
import app.sources.ZoneGateway;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

import java.util.Set;
import java.util.TreeSet;

import logging.Logger;

/**
 * Loads a paged list one page at a time from its api (TaggedDispatcher kind 27); the pages whose
 * load failed are noted in failedPages. Its zones give the entries whose place may still wait for
 * its lookup (AboutPresenter, through PendingPagesMapper).
 */
public final class PageLoader {
    public final Logger logger = Logger.forClass(PageLoader.class);
    public final Api api;
    public final Set<Integer> failedPages = new TreeSet<>();
    public final ZoneGateway zones;

    public PageLoader(Api api, ZoneGateway zones) {
        this.api = api;
        this.zones = zones;
    }

    /**
     * The zones' entries as they change; those whose resolution is still null are the pending
     * ones.
     */
    public Observable<Collection<PlaceEntry>> pendingPages() {
        return zones.getZones();
    }

    /** Where the pages come from. */
    public interface Api {
        Single<Object> loadPage(int page);
    }
}
