/*
 * Supplies Sinhala status texts on top of LocaleStrings, choosing per call between a courier and a
 * technician wording from the variant field, which is set once in the constructor. Every override
 * switches on variant: 0 returns the courier text, and any other value, including negatives, falls
 * to the default technician text. Only arrivedMessage returns an inherited value,
 * super.arrivedMessage(), for non-zero variants. Unlike the Arabic and Finnish counterparts, it
 * extends LocaleStrings and passes 12 to its constructor.
 */
package app.localization;

public final class SinhalaStatusMessages extends LocaleStrings {
    // 0: courier texts, otherwise technician texts
    public final int variant;

    /**
     * super(12) runs before variant is assigned, so an override reached from the base constructor
     * would see variant 0 and return courier text.
     */
    public SinhalaStatusMessages(int i) {
        super(12);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "ජවදුතයකන් නොමැත";
            default:
                return "කාර්මික ශිල්පීන් නොමැත";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "ජවදුතයා විසින් අවලංගු කරන ලදී";
            default:
                return "කාර්මික ශිල්පියා විසින් අවලංගු කර ඇත";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "යායුතු ස්ථානයට යමින් සිටී";
            default:
                return "වැඩ කෙරෙමින් පවතී";
        }
    }

    @Override
    public String searchingForProvider() {
        // For example, new SinhalaStatusMessages(3).searchingForProvider() skips case 0 and
        // returns "Looking for a technician".
        switch (this.variant) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "ගතයුතු ස්ථානයට පැමිණ ඇත";
            default:
                return "කාර්මික ශිල්පියා පැමිණ ඇත";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "\u0db4\u0dd9\u0db1\u0dd9\u0db1 \u0dc0\u0dd2\u0daf\u0dd2\u0dc4\u0da7 \u0daf\u0dd0\u0db1\u0da7 \u0d85\u0dc3\u0dbd \u0d87\u0dad\u0dd2 \u0da2\u0dc0\u0daf\u0dd4\u0dad\u0dba\u0d9a\u0db1\u0dca \u0db1\u0ddc\u0db8\u0dd0\u0dad. \u0dc3\u0db8\u0dc4\u0dbb\u0dc0\u0dd2\u0da7 \u0d94\u0db6 \u0db4\u0dc3\u0dd4\u0dc0 \u0d8b\u0dad\u0dca\u0dc3\u0dcf\u0dc4 \u0d9a\u0dc5 \u0dba\u0dd4\u0dad\u0dd4\u0dba\u0dd2.";
            default:
                return "\u0db4\u0dd9\u0db1\u0dd9\u0db1 \u0dc0\u0dd2\u0daf\u0dd2\u0dc4\u0da7 \u0daf\u0dd0\u0db1\u0dca \u0dc5\u0d9f \u0d9a\u0dcf\u0dbb\u0dca\u0db8\u0dd2\u0d9a \u0dc1\u0dd2\u0dbd\u0dca\u0db4\u0dd3\u0db1\u0dca \u0db1\u0ddc\u0db8\u0dd0\u0dad. \u0dc3\u0db8\u0dc4\u0dbb\u0dc0\u0dd2\u0da7 \u0d94\u0db6 \u0db4\u0dc3\u0dd4\u0dc0 \u0d8b\u0dad\u0dca\u0dc3\u0dcf\u0dc4 \u0d9a\u0dc5 \u0dba\u0dd4\u0dad\u0dd4\u0dba\u0dd2.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    /**
     * Variant 0 returns "Vehicle & courier", naming both the vehicle and the courier, while other
     * variants return only "Technician".
     */
    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    /**
     * Variant 0 yields "Pay the courier"; 1 and -1 both yield "Pay the technician".
     */
    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "ගතයුතු ස්ථානයට පැමිණෙමින් සිටි";
            default:
                return "කාර්මික ශිල්පියා පැමිණෙමින් සිටී";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }

    @Override
    public String arrivedMessage() {
        // Only the courier branch has its own literal; technician variants show whatever
        // LocaleStrings defines, so base-class changes reach them.
        switch (this.variant) {
            case 0:
                return "භාණ්ඩ භාරදී ඇත";
            default:
                return super.arrivedMessage();
        }
    }
}
