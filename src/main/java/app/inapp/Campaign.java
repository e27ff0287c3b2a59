package app.inapp;

/** One campaign the in-app messaging server sends: its message comes as a vanilla or an experimental payload. */
public final class Campaign {
    public enum PayloadCase {
        PAYLOAD_NOT_SET,
        VANILLA_PAYLOAD,
        EXPERIMENTAL_PAYLOAD
    }

    /** A campaign's payload: the campaign it belongs to. */
    public static final class Payload {
        public final String campaignId;

        public Payload(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignId() {
            return campaignId;
        }
    }

    public final PayloadCase payloadCase;
    public final Payload vanillaPayload;
    public final Payload experimentalPayload;

    public Campaign(PayloadCase payloadCase, Payload vanillaPayload, Payload experimentalPayload) {
        this.payloadCase = payloadCase;
        this.vanillaPayload = vanillaPayload;
        this.experimentalPayload = experimentalPayload;
    }

    public PayloadCase getPayloadCase() {
        return payloadCase;
    }

    public Payload getVanillaPayload() {
        return vanillaPayload;
    }

    public Payload getExperimentalPayload() {
        return experimentalPayload;
    }
}
