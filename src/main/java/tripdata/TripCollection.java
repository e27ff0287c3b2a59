package tripdata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import model.Trip;

/**
 * The trips the session knows, in the order they came; a trip that comes again (same id)
 * replaces the one held. Its iterator tells in hasMore whether another trip follows.
 */
public final class TripCollection extends AbstractCollection<Trip> {
    public final ArrayList<Trip> trips = new ArrayList<>();

    @Override
    public boolean add(Trip trip) {
        int index = trips.indexOf(trip);
        if (index >= 0) {
            trips.set(index, trip);
        } else {
            trips.add(trip);
        }
        return true;
    }

    @Override
    public boolean remove(Object trip) {
        return trips.remove(trip);
    }

    @Override
    public Iterator<Trip> iterator() {
        return new Iter();
    }

    @Override
    public int size() {
        return trips.size();
    }

    /** Walks the trips in order; hasMore is true while another trip follows. */
    public final class Iter implements Iterator<Trip> {
        public int index;
        public boolean hasMore = !trips.isEmpty();

        @Override
        public boolean hasNext() {
            return hasMore;
        }

        @Override
        public Trip next() {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            Trip trip = trips.get(index++);
            hasMore = index < trips.size();
            return trip;
        }
    }
}
