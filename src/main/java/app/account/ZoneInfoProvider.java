package app.account;

import app.api.ZoneInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/** The service zones' info: as it changes, all of it now, and one zone by name. */
public interface ZoneInfoProvider {
    Observable observeZoneInfo();

    Collection getAllZoneInfo();

    ZoneInfo getZoneInfo(@NotNull String zoneName);
}
