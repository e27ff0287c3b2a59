package work;

import java.util.List;

/** A payment job for the card screen: the order's payment cards and the trips it covers. */
public final class WorkRequest {
    public final List cards;
    public final List tripIds;

    public WorkRequest(List cards, List tripIds) {
        this.cards = cards;
        this.tripIds = tripIds;
    }
}
