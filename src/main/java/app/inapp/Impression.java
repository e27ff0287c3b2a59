package app.inapp;

/** One showing of an in-app message's campaign, with the time it was shown. */
public final class Impression {
    public final String campaignId;
    public final long impressionTimestampMillis;

    public Impression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }
}
