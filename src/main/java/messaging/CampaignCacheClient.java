package messaging;

import campaigns.FetchResponse;

/**
 * The campaign cache: the response held in memory (cachedResponse, dropped when a read fails:
 * app.payment.SwitchFunction 0) over the storage that keeps it between fetches.
 */
public final class CampaignCacheClient {
    public final CacheStorage storage;
    public FetchResponse cachedResponse;

    public CampaignCacheClient(CacheStorage storage) {
        this.storage = storage;
    }
}
