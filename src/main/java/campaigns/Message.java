package campaigns;

/** An in-app message as shown to the user, with the campaign it belongs to. */
public final class Message {
    public final Metadata metadata;

    public Message(Metadata metadata) {
        this.metadata = metadata;
    }

    /** The campaign's id and name; test messages are not counted in impressions or actions. */
    public static final class Metadata {
        public final String campaignId;
        public final String campaignName;
        public final boolean isTest;

        public Metadata(String campaignId, String campaignName, boolean isTest) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
            this.isTest = isTest;
        }

        public boolean getTestOnly() {
            return isTest;
        }
    }
}
