package app.sources;

import sl.Track;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/** The item collections as they change. */
public interface CollectionGateway {
    Observable<Collection<Track>> getCollections();
}
