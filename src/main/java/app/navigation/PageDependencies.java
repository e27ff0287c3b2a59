package app.navigation;

import app.source.PageLoader;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for PendingPagesMapper, whose collection branch needs a non-null scheduler; the
 * search screen redeems referrals through service, over the order store that cache holds.
 */
public final class PageDependencies {
    public final PageLoader gateway;
    public final Wrapper cache;
    public final Scheduler scheduler;
    public final ReferralService service;

    public PageDependencies(PageLoader gateway, Wrapper cache, Scheduler scheduler) {
        this.gateway = gateway;
        this.cache = cache;
        this.scheduler = scheduler;
        this.service = new ReferralService(cache);
    }
}
