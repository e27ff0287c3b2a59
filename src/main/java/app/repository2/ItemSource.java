package app.repository2;

import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import sl.Track;

public interface ItemSource {

    /**
     * Items arrive as bounds, while subjects arrive as tracks.
     */
    o_2<Bounds> getItems();

    o_2<Track> getSubjects();
}
