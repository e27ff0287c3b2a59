package inapp;

import app.inapp.Campaign;
import proto.CampaignsResponse;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the campaigns of the latest fetch (the context the in-app messages are shown in): each
 * fetched response replaces the ids of the campaigns that are served.
 */
public final class ContextTracker {
    private Set<String> campaignIds = Collections.emptySet();

    /** Takes the campaigns of a fetched response as the ones now served. */
    public synchronized void update(CampaignsResponse response) {
        Set<String> ids = new LinkedHashSet<>();
        for (Campaign campaign : response.getCampaigns()) {
            Campaign.Payload payload = campaign.getPayloadCase() == Campaign.PayloadCase.EXPERIMENTAL_PAYLOAD
                    ? campaign.getExperimentalPayload() : campaign.getVanillaPayload();
            if (payload != null) {
                ids.add(payload.getCampaignId());
            }
        }
        campaignIds = Collections.unmodifiableSet(ids);
    }

    /** The ids of the campaigns served by the latest fetch. */
    public synchronized Set<String> campaignIds() {
        return campaignIds;
    }
}
