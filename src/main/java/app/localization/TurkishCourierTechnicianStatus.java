/*
 * Turkish status texts for a service whose provider is a courier or a technician, with the choice
 * fixed per instance by the constructor argument. All thirteen overrides switch on the final
 * variant field, so one object always answers for one provider kind. Variant 0 selects courier
 * wording, and any other int, negative ones included, selects technician wording. The class passes
 * 14 to LocaleStrings, as TurkishExpertStatus does.
 */
package app.localization;

public final class TurkishCourierTechnicianStatus extends LocaleStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int variant;

    /**
     * The argument is kept as given; for example, 3 produces the same texts as 1 because only 0
     * has its own case.
     */
    public TurkishCourierTechnicianStatus(int i) {
        super(14);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        // Every method in this class follows this shape, with case 0 for the courier string and
        // default for everything else, so adding a provider kind needs a new case in each.
        switch (this.variant) {
            case 0:
                return "Uygun durumda kurye yok";
            default:
                return "Teknisyen mevcut değil";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Kurye tarafından iptal edildi.";
            default:
                return "Teknisyen tarafından iptal edildi";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Teslimat noktasına doğru gidiliyor";
            default:
                return "İş devam ediyor";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Kurye aranıyor";
            default:
                return "Teknisyen aranıyor";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Alım yerine varıldı";
            default:
                return "Teknisyen vardı";
        }
    }

    /**
     * Both branches return a two-sentence message rather than a short label.
     */
    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Görünüşe göre yakınlarda uygun bir kurye yok. Daha sonra tekrar deneyiniz.";
            default:
                return "Görünen o ki, yakınlarda uygun durumda bir teknisyen bulunmuyor. Lütfen daha sonra tekrar deneyin.";
        }
    }

    /**
     * The five-minute wait is fixed in both strings rather than computed.
     */
    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Kurye sizi 5 dakika bekleyecek";
            default:
                return "Teknisyen sizi 5 dakika bekleyecek";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Araç ve kurye";
            default:
                return "Teknisyen";
        }
    }

    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "Kuryeye ödeme yapın";
            default:
                return "Teknisyene ödeme yapın";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Alıma doğru gidiliyor";
            default:
                return "Teknisyen yolda";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Kurye geldi";
            default:
                return "Teknisyeniniz geldi";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Kurye gelmek üzere";
            default:
                return "Teknisyen gelmek üzere";
        }
    }

    /**
     * Courier instances get their own delivered text; technician instances delegate to
     * LocaleStrings.arrivedMessage, so the superclass defines their text.
     */
    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Paket teslim edildi";
            default:
                return super.arrivedMessage();
        }
    }
}
