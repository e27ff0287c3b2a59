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
