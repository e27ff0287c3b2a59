package inapp;

import app.inapp.ImpressionList;
import app.inapp.ImpressionStore;
import io.reactivex.Maybe;
import proto.CampaignsResponse;

/**
 * Fetches the in-app messaging campaigns from the service, sending the impressions already shown
 * so the service can leave out what was seen; nothing is fetched while data collection is off.
 */
public final class CampaignFetcher {
    /** Whether the user allows automatic data collection. */
    public interface DataCollection {
        boolean isEnabled();
    }

    /** The campaigns service call. */
    public interface Service {
        Maybe<CampaignsResponse> fetch(ImpressionList impressions);
    }

    public final DataCollection dataCollection;
    public final Service service;
    /** The impressions shown so far; those of campaigns that are no longer served are cleared. */
    public final ImpressionStore impressionStore;
    /** Marks the device as a test device from the fetched campaigns (DispatchTask kind 7). */
    public messaging.TestDeviceHelper deviceHelper;
    /** Takes each fetched response's campaigns as the ones served (DispatchTask kind 1 of a_2). */
    public final ContextTracker contextTracker = new ContextTracker();

    public CampaignFetcher(DataCollection dataCollection, Service service, ImpressionStore impressionStore) {
        this.dataCollection = dataCollection;
        this.service = service;
        this.impressionStore = impressionStore;
    }
}
