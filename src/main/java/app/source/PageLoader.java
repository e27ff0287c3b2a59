package app.source;

import io.reactivex.rxjava3.core.Single;

import java.util.Set;
import java.util.TreeSet;

import logging.Logger;

/**
 * Loads a paged list one page at a time from its api (TaggedDispatcher kind 27); the pages whose
 * load failed are noted in failedPages.
 */
public final class PageLoader {
    public final Logger logger = Logger.forClass(PageLoader.class);
    public final Api api;
    public final Set<Integer> failedPages = new TreeSet<>();

    public PageLoader(Api api) {
        this.api = api;
    }

    /** Where the pages come from. */
    public interface Api {
        Single<Object> loadPage(int page);
    }
}
