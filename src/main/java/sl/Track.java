package sl;

import app.api.Bounds;

/**
 * One stored collection: a CollectionStore adds it by its bounds and removes it by the stored
 * item; the item source reports it as a subject (ProfileStreams).
 */
public final class Track {
    public final Bounds id;

    public Track(Bounds id) {
        this.id = id;
    }
}
