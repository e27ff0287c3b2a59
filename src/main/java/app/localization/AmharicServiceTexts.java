/*
 * Returns status and label texts for two kinds of provider, chosen by the variant passed to the
 * constructor. Variant 0 gives the courier wording and any other value gives the technician
 * wording, as the English literals in the branches show. Every override switches on the same final
 * field, so one instance always answers the same way. arrivedMessage differs from the others: only
 * variant 0 has its own text, and every other variant falls through to the LocaleStrings
 * implementation.
 */
package app.localization;

public final class AmharicServiceTexts extends LocaleStrings {
    /**
     * Set once in the constructor and never changed. Each switch has only case 0 and default, so 0
     * selects courier texts and every other int, negatives included, selects technician texts.
     */
    public final int variant;

    public AmharicServiceTexts(int i) {
        // The base constructor gets 0 whatever the variant, so only the overrides here differ
        // between variants.
        super(0);
        this.variant = i;
    }

    @Override
    public final String noAvailableProvider() {
        // Example: new AmharicServiceTexts(0) returns the case 0 literal, while new
        // AmharicServiceTexts(1) and new AmharicServiceTexts(-5) both reach default and return the
        // same string.
        switch (this.variant) {
            case 0:
                return "\u1218\u120d\u12a5\u12ad\u1270\u129e\u127d\u1295 \u12e8\u1209\u121d";
            default:
                return "\u121d\u1295\u121d \u1274\u12ad\u1292\u123b\u1296\u127d \u12e8\u1208\u121d";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "\u1260\u1218\u120d\u12a5\u12ad\u1270\u129e\u127d \u1270\u1230\u122d\u12df\u120d";
            default:
                return "\u1260\u1274\u12ad\u1292\u123b\u1296\u127d \u1270\u1230\u122d\u12df\u120d";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "\u1218\u12c9\u122d\u1303\u12ce\u1275 \u130b\u122d \u12a5\u12e8\u1270\u1243\u122d\u1261 \u1290\u12c9";
            default:
                return "\u1308\u1293 \u1260\u1202\u12f0\u1275 \u120b\u12ed \u12eb\u1208 \u1235\u122b";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "\u1218\u132b\u129b\u12c9 \u130b\u122d \u12f0\u122d\u1237\u120d";
            default:
                return "\u1274\u12ad\u1292\u123d\u1291 \u12f0\u122d\u1237\u120d";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "\u12a0\u1201\u1295 \u1260\u12a0\u1245\u122b\u1262\u12eb \u121d\u1295\u121d \u120a\u1308\u1299 \u12e8\u121a\u127d\u1209 \u1218\u120d\u12d5\u12ad\u1276\u127d \u12e8\u1209\u121d. \u121d\u1293\u120d\u1263\u1275 \u1260\u128b\u120b \u1218\u121e\u12a8\u122d \u12ed\u1296\u122d\u1265\u12ce\u1273\u120d.";
            default:
                return "\u12a0\u1201\u1295 \u1260\u12a0\u1245\u122b\u1262\u12eb \u12eb\u1209 \u12e8\u121a\u1308\u1299 \u1274\u12ad\u1292\u12ab\u120d \u1263\u1208\u1219\u12eb\u12ce\u127d \u12e8\u1209\u121d. \u121d\u1293\u120d\u1263\u1275 \u1260\u128b\u120b \u1218\u121e\u12a8\u122d \u12ed\u1296\u122d\u1265\u12ce\u1273\u120d.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    /**
     * Only the courier label names a vehicle as well as a person.
     */
    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "\u1208\u1218\u132b\u1295 \u1218\u1295\u1308\u12f5 \u120b\u12ed \u1290\u12c9";
            default:
                return "\u1274\u12ad\u1292\u123b\u1296\u127d \u1218\u1295\u1308\u12f5 \u120b\u12ed \u1293\u1278\u12cd";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }

    @Override
    public final String arrivedMessage() {
        // The default branch delegates to super.arrivedMessage(), so technician instances share
        // the base class wording and would follow any change to it, while variant 0 keeps its own
        // fixed text.
        switch (this.variant) {
            case 0:
                return "\u12a5\u1243\u12ce\u1275 \u1270\u120d\u12b3\u120d";
            default:
                return super.arrivedMessage();
        }
    }
}
