package reporting;

import app.inapp.Campaign;
import app.inapp.Impression;
import app.inapp.ImpressionList;
import app.inapp.ImpressionStore;
import inapp.CampaignFetcher;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import proto.CampaignsResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Success steps of the in-app messaging's campaign fetch, picked by kind. 4: the impressions of
 * campaigns that the fetched response no longer serves are cleared from the target
 * CampaignFetcher's impression store (what is left is written back and becomes its cache).
 */
public final class ReportTask implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ReportTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (kind != 4) {
            throw new IllegalStateException("ReportTask kind " + kind + " is not a fetch step");
        }
        ImpressionStore store = ((CampaignFetcher) target).impressionStore;
        Set<String> served = new HashSet<>();
        for (Campaign campaign : ((CampaignsResponse) value).getCampaigns()) {
            Campaign.Payload payload = campaign.getPayloadCase() == Campaign.PayloadCase.EXPERIMENTAL_PAYLOAD
                    ? campaign.getExperimentalPayload() : campaign.getVanillaPayload();
            if (payload != null) {
                served.add(payload.getCampaignId());
            }
        }
        ImpressionList stored = store.getImpressions().blockingGet();
        if (stored == null) {
            return;
        }
        ImpressionList kept = new ImpressionList();
        for (Impression impression : stored.impressions) {
            if (served.contains(impression.campaignId)) {
                kept.impressions.add(impression);
            }
        }
        if (kept.impressions.size() != stored.impressions.size()) {
            store.storage.write(kept);
            store.cache = Maybe.just(kept);
        }
    }
}
