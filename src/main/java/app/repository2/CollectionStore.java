package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import sl.Track;

public interface CollectionStore {

    a_2 clearCollections();

    o_2<Collection<Track>> getCollections();

    a_2 addCollection(Bounds bound);

    /**
     * Adding takes bounds but removing takes a Track, so removal needs the stored item.
     */
    a_2 removeCollection(Track track);
}
