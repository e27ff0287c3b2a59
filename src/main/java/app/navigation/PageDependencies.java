package app.navigation;

import app.source.PageLoader;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for PendingPagesMapper, whose collection branch needs a non-null scheduler; the
 * search screen redeems referrals through service, over the order store that cache holds.
 */
public final class PageDependencies {
    public final PageLoader loader;
    public final Wrapper cache;
    public final Scheduler scheduler;
    public final ReferralService service;

    public PageDependencies(PageLoader loader, Wrapper cache, Scheduler scheduler) {
        this.loader = loader;
        this.cache = cache;
        this.scheduler = scheduler;
        this.service = new ReferralService(cache);
    }
}
