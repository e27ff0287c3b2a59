/*
 * Holds ZoneInfo entries looked up by name, offering a stream of the whole collection, synchronous
 * reads, and a bulk save of a list.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.List;

import app.api.ZoneInfo;

import org.jetbrains.annotations.NotNull;

public interface LabelRepository {

    Observable<Collection<ZoneInfo>> observeZoneInfo();

    ZoneInfo getZoneInfo(@NotNull String name);

    Collection<ZoneInfo> getAllZoneInfo();

    void saveLabels(@NotNull List<ZoneInfo> labels);

}
