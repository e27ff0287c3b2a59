package inapp;

import proto.CampaignsResponse;

/** The last campaigns response the in-app messaging server sent (null before the first fetch). */
public final class CampaignCache {
    public CampaignsResponse cached;
}
