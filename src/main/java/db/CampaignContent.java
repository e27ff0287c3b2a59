package db;

import app.inapp.Campaign;

/**
 * One fetched campaign as the fetch steps read it (app.payment.SwitchFunction 2 and 3): which payload
 * it came as (vanilla, with the campaign's id; experimental, with the experiment's id) and whether
 * it is a test campaign.
 */
public final class CampaignContent {
    /** The campaign payload: the campaign's id. */
    public static final class CampaignPayload {
        public final String campaignId;

        public CampaignPayload(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignId() {
            return campaignId;
        }
    }

    /** The experiment payload: the experiment's id. */
    public static final class ExperimentPayload {
        public final String experimentId;

        public ExperimentPayload(String experimentId) {
            this.experimentId = experimentId;
        }

        public String getExperimentId() {
            return experimentId;
        }
    }

    public final Campaign.PayloadCase payloadCase;
    public final CampaignPayload campaignPayload;
    public final ExperimentPayload experimentPayload;
    public final boolean testCampaign;

    public CampaignContent(Campaign.PayloadCase payloadCase, CampaignPayload campaignPayload,
                           ExperimentPayload experimentPayload, boolean testCampaign) {
        this.payloadCase = payloadCase;
        this.campaignPayload = campaignPayload;
        this.experimentPayload = experimentPayload;
        this.testCampaign = testCampaign;
    }

    public Campaign.PayloadCase getPayloadCase() {
        return payloadCase;
    }

    public CampaignPayload getCampaignPayload() {
        return campaignPayload;
    }

    public ExperimentPayload getExperimentPayload() {
        return experimentPayload;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }
}
