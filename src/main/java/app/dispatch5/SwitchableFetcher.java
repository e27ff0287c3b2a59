/*
 * Picks the address source on each fetch call. The fallback serves while disabled or when no
 * primary exists. Otherwise the primary serves, and its errors go to a DispatchTask built from
 * this fetcher and the point. enabled starts true and only setEnabled changes it.
 */
package app.dispatch5;

import app.api.Address2;
import app.api.Point;
import app.di.DispatchTask;

import io.reactivex.rxjava3.core.Maybe;

import local.LocalFetcher;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

/**
 * Switches between a primary fetcher and a fallback fetcher at runtime.
 */
public final class SwitchableFetcher implements FallbackFetcher {
    public final Logger log = Logger.forClass(SwitchableFetcher.class);

    public final ValueFetcher primary;
    public final ValueFetcher fallback;

    public boolean enabled;

    public SwitchableFetcher(ValueFetcher primary, @NotNull LocalFetcher fallback) {
        this.primary = primary;
        this.fallback = fallback;
        this.enabled = true;
    }

    @Override
    public final Maybe<Address2> fetch(Point point) {
        // Primary is checked on every call, so a null primary just means every lookup uses the
        // fallback.
        if (!this.enabled || this.primary == null) {
            return this.fallback.fetch(point);
        }

        // Attempt primary fetch
        Maybe<Address2> primaryResult = this.primary.fetch(point);
        // onErrorResumeNext swaps a failing primary Maybe for the one the DispatchTask returns.
        Maybe<Address2> mappedResult = primaryResult.onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new DispatchTask(11, this, point));

        return mappedResult;
    }

    @Override
    public final void setEnabled(boolean status) {
        this.enabled = status;
    }
}
