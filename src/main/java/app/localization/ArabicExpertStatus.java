/*
 * Supplies fixed Arabic expert texts by overriding the same LocaleStrings2 status methods as the
 * courier class. There is no variant switch, so each method always returns one literal, and
 * arrivedMessage is not overridden but comes from LocaleStrings2.
 */
package app.localization;

public final class ArabicExpertStatus extends LocaleStrings2 {
    public ArabicExpertStatus() {
        super(0);
    }

    @Override
    public String noAvailableProvider() {
        return "لا يتوفَّر خبراء متاحون";
    }

    @Override
    public String cancelledByProvider() {
        return "ألغاه الخبير";
    }

    @Override
    public String inProgressMessage() {
        return "قيد العمل";
    }

    @Override
    public String searchingForProvider() {
        return "جارٍ البحث عن خبير";
    }

    /**
     * Returns the same literal as providerOnSite, and inProgressMessage matches the technician
     * text of ArabicCourierStatus; each is a separate literal, so editing one leaves the others
     * unchanged.
     */
    @Override
    public String providerArrivedAtPickup() {
        return "لقد وصل الخبير";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "يبدو أنه لا يتوفَّر خبراء متاحون بالقرب منك الآن. يُرجى إعادة المحاولة لاحقًا.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "سينتظرك الخبير لمدة 5 دقائق";
    }

    @Override
    public String providerLabel() {
        return "خبير";
    }

    @Override
    public String payProvider() {
        return "ادفع للخبير";
    }

    @Override
    public String providerEnRoute() {
        return "الخبير في طريقه إليك";
    }

    @Override
    public String providerOnSite() {
        return "لقد وصل الخبير";
    }

    @Override
    public String providerAlmostArrived() {
        return "لقد أوشك الخبير على الوصول";
    }
}
