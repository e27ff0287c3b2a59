/*
 * Adapts an object to ZoneInfoProvider by casting it to LabelRepository on each call and
 * forwarding the call. The constructor accepts any Object, so a wrong type fails with
 * ClassCastException only when a method is first called.
 */
package app.callbacks;

import app.account.ZoneInfoProvider;

import app.api.ZoneInfo;

import data.repository.LabelRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class WrappedDataSource implements ZoneInfoProvider {
    public final Object delegate;

    public WrappedDataSource(Object dataRepository) {
        this.delegate = dataRepository;
    }

    @Override
    public final Observable observeZoneInfo() {
        return ((LabelRepository) this.delegate).observeZoneInfo();
    }

    @Override
    public final Collection getAllZoneInfo() {
        return ((LabelRepository) this.delegate).getAllZoneInfo();
    }

    @Override
    public final ZoneInfo getZoneInfo(@NotNull String zoneName) {
        return ((LabelRepository) this.delegate).getZoneInfo(zoneName);
    }
}
