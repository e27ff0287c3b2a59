package com.appsflyer.internal;

import app.dispatch5.ConfigRefresher;
import app.presenter.BindingPresenter;

import java.util.Optional;

/**
 * The program's own small callbacks in one class; kind picks the one that runs and target is what
 * it acts on (the name is the one its callers use, not the attribution library's).
 */
public final class a_2<T> implements io.reactivex.rxjava3.functions.Function<Object, Object>,
        java.util.function.Consumer<T>, io.reactivex.functions.Consumer<T> {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21: {
                // RequestManager: the current item is kept as its account's document.
                return ((app.wiring.RequestManager) target).requester.replaceAccount((app.api.ProfileDocument) value);
            }
            case 23: {
                // InstallationIdFetcher (ConfigHolder): the analytics info goes to the server once
                // for the installation id; the stored flag says it went already.
                app.wiring.ConfigHolder config = (app.wiring.ConfigHolder) target;
                domain.Preferences storage = ((app.tilecache.AnalyticsInfoReset) config.network).storage;
                if (storage.getBoolean("ANALYTICS_INFO_UPDATED_TAG")) {
                    return io.reactivex.rxjava3.core.Completable.complete();
                }
                io.reactivex.rxjava3.core.Single<Object> reply = ((app.repository.ApiHolder) config.cache).repository
                        .submit(new app.api.AnalyticsInfoRequest((app.api.Bounds) value));
                return reply.ignoreElement().doOnComplete(() -> storage.putBoolean("ANALYTICS_INFO_UPDATED_TAG"));
            }
            case 24: {
                // InstallationIdFetcher: the installation id is tracked with the analytics and
                // passed on.
                app.api.Bounds installationId = (app.api.Bounds) value;
                app.analytics.Analytics.track("installation_id", event -> ((app.analytics.Analytics.Event) event).putString("installation_id", installationId.toKey()));
                return installationId;
            }
            case 25: {
                // ConfigRefresher: a failed address lookup is logged and ends as "no address".
                ((ConfigRefresher) target).log.error("Address lookup failed", (Throwable) value);
                return Optional.empty();
            }
            case 29:
                // AbstractPresenter.bindInputEvent: each text change stands for the bound value.
                return target;
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    @Override
    public void accept(T value) {
        switch (kind) {
            case 1:
                // CampaignFetcher: a fetched campaigns response updates the campaigns context.
                ((inapp.ContextTracker) target).update((proto.CampaignsResponse) value);
                break;
            case 26:
                // BindingPresenter: the presenter counts as initialized once its value is set.
                ((BindingPresenter<?, ?, ?>) target).initialized = true;
                break;
            default:
                throw new IllegalStateException("Unknown consumer kind " + kind);
        }
    }
}
