/*
 * Supplies Arabic texts for the provider status screens by overriding LocaleStrings2 methods. Each
 * method picks a courier or a technician wording from the single variant field, which is set at
 * construction. Every override switches on variant: case 0 returns the courier text, and any other
 * value, negative ones included, falls to default and returns the technician text. arrivedMessage
 * is the one method whose technician branch returns the inherited super.arrivedMessage() instead
 * of its own literal. Instances hold no other state, so each call returns the same string for the
 * same variant.
 */
package app.localization;

public final class ArabicCourierStatus extends LocaleStrings2 {
    // 0: courier texts, otherwise technician texts
    public final int variant;

    /**
     * The value passed to super is fixed at 0 for both variants; only variant separates courier
     * from technician. Because super(0) runs before variant is assigned, an override called from
     * the base constructor would still see variant as 0 and return the courier text.
     */
    public ArabicCourierStatus(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "لا يتوفَّر مندوبو توصيل متاحون";
            default:
                return "لا يتوفَّر فنيون متاحون";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "ألغاه مندوب التوصيل";
            default:
                return "ألغاه الفني";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "في الطريق إلى موقع الإنزال";
            default:
                return "قيد العمل";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "جارٍ البحث عن مندوب توصيل";
            default:
                return "جارٍ البحث عن فني";
        }
    }

    /**
     * With variant 1 this returns the same technician text as providerOnSite, so the two statuses
     * read alike for technicians.
     */
    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "وصل إلى موقع الإقلال";
            default:
                return "لقد وصل الفني";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "يبدو أنه لا يتوفَّر مندوبو توصيل متاحون بالقرب منك الآن. يُرجى إعادة المحاولة لاحقًا.";
            default:
                return "يبدو أنه لا يتوفَّر فنيون متاحون بالقرب منك الآن. يُرجى إعادة المحاولة لاحقًا.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "سينتظرك مندوب التوصيل لمدة 5 دقائق";
            default:
                return "سينتظرك الفني لمدة 5 دقائق";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "سيارة ومندوب توصيل";
            default:
                return "فني";
        }
    }

    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "ادفع لمندوب التوصيل";
            default:
                return "ادفع للفني";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "في الطريق إلى موقع الإقلال";
            default:
                return "الفني في طريقه إليك";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "لقد وصل مندوب التوصيل";
            default:
                return "لقد وصل الفني";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "لقد أوشك مندوب التوصيل على الوصول";
            default:
                return "لقد أوشك الفني على الوصول";
        }
    }

    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "تم توصيل السلع";
            default:
                // Defers to LocaleStrings2 for technicians, so changing that base text also
                // changes what non-zero variants show here.
                return super.arrivedMessage();
        }
    }
}
