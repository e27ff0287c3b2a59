package places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The places one lookup on the platform's places service returned (nearby places, place details),
 * held until release(): the loaders read them, then release the buffer on success and failure
 * alike. Reading a released buffer fails.
 */
public final class PlaceBuffer implements Iterable<Object> {
    private List<Object> items;

    public PlaceBuffer(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public Object get(int index) {
        return checked().get(index);
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableList(checked()).iterator();
    }

    /** Frees the places; a second release does nothing. */
    public void release() {
        items = null;
    }

    private List<Object> checked() {
        if (items == null) {
            throw new IllegalStateException("The place buffer was released");
        }
        return items;
    }
}
