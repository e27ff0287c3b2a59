package messaging;

/** Fetches campaigns and puts each response in its cache (app.payment.SwitchFunction 1). */
public final class CampaignFetcher {
    public final CampaignCacheClient cacheClient;

    public CampaignFetcher(CampaignCacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }
}
