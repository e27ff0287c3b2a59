package campaigns;

import db.CampaignContent;

import java.util.Collections;
import java.util.List;

/** The in-app messaging server's answer to a campaign fetch: the campaigns it sends. */
public final class FetchResponse {
    public final List<CampaignContent> messages;

    public FetchResponse(List<CampaignContent> messages) {
        this.messages = messages == null ? Collections.emptyList() : messages;
    }

    public List<CampaignContent> getMessages() {
        return messages;
    }
}
