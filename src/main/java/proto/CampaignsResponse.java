package proto;

import app.inapp.Campaign;
import app.inapp.RecordBuilder;

import java.util.ArrayList;
import java.util.List;

/** The in-app messaging server's answer to a campaign fetch, valid until its expiration time. */
public final class CampaignsResponse implements RecordBuilder.Copyable<CampaignsResponse> {
    private long expiration;
    private final List<Campaign> campaigns = new ArrayList<>();

    @Override
    public CampaignsResponse copy() {
        CampaignsResponse copy = new CampaignsResponse();
        copy.expiration = expiration;
        copy.campaigns.addAll(campaigns);
        return copy;
    }

    /** Builds a response from an empty one. */
    public static RecordBuilder<CampaignsResponse> newBuilder() {
        return new RecordBuilder<>(new CampaignsResponse());
    }

    /** Sets the expiration of a response being built. */
    public static void setExpiration(CampaignsResponse response, long expiration) {
        response.expiration = expiration;
    }

    /** The campaigns the server sent, in its order; empty when it sent none. */
    public List<Campaign> getCampaigns() {
        return campaigns;
    }
}
