/*
 * Returns one fixed expert-oriented text for each LocaleStrings accessor it overrides, with no
 * branching and no per-instance state. Each override returns a literal, some held as Unicode
 * escapes and some as plain ASCII, so repeated calls return the same interned string.
 * arrivedMessage is not overridden, so it comes from LocaleStrings.
 */
package app.localization;

public final class AmharicExpertTexts extends LocaleStrings {
    /**
     * Takes no arguments and stores nothing, unlike the service text classes, so there is no
     * variant to choose between.
     */
    public AmharicExpertTexts() {
        super(0);
    }

    @Override
    public final String noAvailableProvider() {
        return "\u121d\u1295\u121d \u12a4\u12ad\u1235\u1350\u122d\u1276\u127d / \u1263\u1208\u1219\u12eb\u12ce\u127d \u12e8\u1209\u121d";
    }

    @Override
    public final String cancelledByProvider() {
        return "\u1260\u1263\u1208\u1219\u12eb\u12cd \u1270\u1230\u122d\u12df\u120d";
    }

    @Override
    public final String inProgressMessage() {
        return "\u1235\u122b\u12c9 \u1260\u1202\u12f0\u1275 \u120b\u12ed \u1290\u12c9\u1362";
    }

    @Override
    public final String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "\u1263\u1208\u1219\u12eb \u1218\u1325\u1277\u120d";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "\u12a0\u1201\u1295 \u1260\u12a0\u1245\u122b\u1262\u12eb \u12eb\u1209 \u121d\u1295\u121d \u1263\u1208\u1219\u12eb\u12ce\u127d \u12e8\u1209\u121d\u1362 \u121d\u1293\u120d\u1263\u1275 \u1260\u128b\u120b \u1218\u121e\u12a8\u122d \u12ed\u1296\u122d\u1265\u12ce\u1273\u120d";
    }

    /**
     * The five minutes are part of the literal, not a parameter, so a different wait needs a new
     * string.
     */
    @Override
    public final String providerWaitsFiveMinutes() {
        return "Expert will wait for you for 5 min";
    }

    @Override
    public final String providerLabel() {
        return "Expert";
    }

    @Override
    public final String payProvider() {
        return "Pay the expert";
    }

    @Override
    public final String providerEnRoute() {
        return "\u1263\u1208\u1219\u12eb \u12a5\u12e8\u1218\u1323 \u1290\u12cd";
    }

    @Override
    public final String providerOnSite() {
        return "Your expert is here";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Expert is almost here";
    }
}
