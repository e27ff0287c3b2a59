package app.sources;

import app.models.ItemCollection;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/** The item collections as they change. */
public interface CollectionGateway {
    Observable<Collection<ItemCollection>> getCollections();
}
