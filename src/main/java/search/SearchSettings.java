package search;

/** How drivers are searched for an order (reported with the order's analytics event): in the client's own fleet or in a third party's. */
public final class SearchSettings {

    public enum Mode {
        CLIENT_FLEET(false),
        THIRD_PARTY_FLEET(true);

        public final boolean thirdPartyFleet;

        Mode(boolean thirdPartyFleet) {
            this.thirdPartyFleet = thirdPartyFleet;
        }
    }

    public final Mode mode;

    public SearchSettings(Mode mode) {
        this.mode = mode;
    }
}
