/*
 * Gives fixed Thai order-status texts that name the provider as a specialist. There is no kind
 * field, so each override returns one constant string. arrivedMessage is not overridden here;
 * ThaiArrivedMessage is the class that gives a Thai text for it.
 */
package app.localization;

public final class ThaiStatusMessages extends LocalizedStrings {
    public ThaiStatusMessages() {
        super(13);
    }

    @Override // localization.TranslatedStrings
    public final String noAvailableProvider() {
        // The short no-specialist text. noProvidersNearbyMessage is the longer form that adds the
        // nearby case and the advice to retry later.
        return "ไม่พบผู้เชี่ยวชาญ";
    }

    @Override // localization.TranslatedStrings
    public final String cancelledByProvider() {
        return "ถูกยกเลิกโดยผู้เชี่ยวชาญ";
    }

    @Override // localization.TranslatedStrings
    public final String inProgressMessage() {
        return "อยู่ระหว่างการทำงาน";
    }

    @Override // localization.TranslatedStrings
    public final String searchingForProvider() {
        return "กำลังมองหาผู้เชี่ยวชาญ";
    }

    @Override // localization.TranslatedStrings
    public final String providerArrivedAtPickup() {
        return "ผู้เชี่ยวชาญได้มาถึงแล้ว";
    }

    @Override // localization.TranslatedStrings
    public final String noProvidersNearbyMessage() {
        // A full sentence that ends with a suggestion to try again later, for when no specialist
        // is near the user.
        return "เหมือนว่าไม่มีผู้เชี่ยวชาญอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง";
    }

    @Override // localization.TranslatedStrings
    public final String providerWaitsFiveMinutes() {
        // The five-minute wait is fixed in the text, not a parameter.
        return "ผู้เชี่ยวชาญจะรอคุณ 5 นาที";
    }

    @Override // localization.TranslatedStrings
    public final String providerLabel() {
        // The same single word that the other texts here use for the provider.
        return "ผู้เชี่ยวชาญ";
    }

    @Override // localization.TranslatedStrings
    public final String payProvider() {
        return "ชำระเงินผู้เชี่ยวชาญ";
    }

    @Override // localization.TranslatedStrings
    public final String providerEnRoute() {
        return "ผู้เชี่ยวชาญกำลังอยู่ระหว่างทาง";
    }

    @Override // localization.TranslatedStrings
    public final String providerOnSite() {
        return "ผู้เชี่ยวชาญอยู่ที่นี่";
    }

    @Override // localization.TranslatedStrings
    public final String providerAlmostArrived() {
        return "ผู้เชี่ยวชาญเกือบถึงที่นี่แล้ว";
    }
}
