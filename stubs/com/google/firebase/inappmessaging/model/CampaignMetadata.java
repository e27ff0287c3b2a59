// Stand-in for Firebase In-App Messaging's model.CampaignMetadata: the campaign a message comes from.
package com.google.firebase.inappmessaging.model;

public final class CampaignMetadata {
    public final String campaignId;
    public final String campaignName;

    public CampaignMetadata(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }
}
