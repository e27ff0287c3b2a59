/*
 * Holds the ids of campaigns already shown and answers whether a given id is among them.
 */
package messaging;

import java.util.Collections;
import java.util.List;

/** The campaigns already shown (their ids). */
public final class ImpressionList {
    public final List<String> campaignIds;

    public ImpressionList(List<String> campaignIds) {
        // A null list becomes an empty one, so contains answers false instead of failing.
        this.campaignIds = campaignIds == null ? Collections.emptyList() : campaignIds;
    }

    public boolean contains(String campaignId) {
        return campaignIds.contains(campaignId);
    }
}
