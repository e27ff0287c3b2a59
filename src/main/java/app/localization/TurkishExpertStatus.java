/*
 * Turkish status texts for an expert provider, with each override returning one fixed string and
 * no fields or branching. It passes 14 to LocaleStrings, the same as
 * TurkishCourierTechnicianStatus. It leaves arrivedMessage to LocaleStrings, so expert instances
 * inherit that text.
 */
package app.localization;

public final class TurkishExpertStatus extends LocaleStrings {
    public TurkishExpertStatus() {
        super(14);
    }

    @Override
    public String noAvailableProvider() {
        return "Uygun bir bilirkişi yok";
    }

    @Override
    public String cancelledByProvider() {
        return "Bilirkişi tarafından iptal edildi";
    }

    /**
     * Returns the same text as the technician branch of
     * TurkishCourierTechnicianStatus.inProgressMessage.
     */
    @Override
    public String inProgressMessage() {
        return "İş devam ediyor";
    }

    @Override
    public String searchingForProvider() {
        return "Uzman aranıyor";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Bilirkişi vardı";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Görünen o ki, yakınlarda uygun bir bilirkişi bulunmuyor. Daha sonra tekrar deneyiniz.";
    }

    /**
     * The five-minute wait is part of the string and is not computed.
     */
    @Override
    public String providerWaitsFiveMinutes() {
        return "Uzman sizi 5 dakika bekleyecek";
    }

    @Override
    public String providerLabel() {
        return "Uzman";
    }

    @Override
    public String payProvider() {
        return "Uzmana ödeme yapın";
    }

    @Override
    public String providerEnRoute() {
        return "Bilirkişi yolda";
    }

    @Override
    public String providerOnSite() {
        return "Uzmanınız geldi";
    }

    @Override
    public String providerAlmostArrived() {
        return "Uzman gelmek üzere";
    }
}
