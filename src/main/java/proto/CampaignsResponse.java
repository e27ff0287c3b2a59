package proto;

import app.inapp.RecordBuilder;

/** The in-app messaging server's answer to a campaign fetch, valid until its expiration time. */
public final class CampaignsResponse implements RecordBuilder.Copyable<CampaignsResponse> {
    private long expiration;

    @Override
    public CampaignsResponse copy() {
        CampaignsResponse copy = new CampaignsResponse();
        copy.expiration = expiration;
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
}
