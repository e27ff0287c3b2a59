package trips;

import java.util.List;

import domain.Address;

/** Picks addresses out of a trip's stops. */
public final class Addresses {
    private Addresses() {
    }

    /** The stop at index, or null when there are no stops or the index is missing or outside them. */
    public static Address pick(List<Address> stops, Integer index) {
        if (stops == null || index == null || index < 0 || index >= stops.size()) {
            return null;
        }
        return stops.get(index);
    }
}
