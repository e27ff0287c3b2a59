/*
 * Supplies Urdu provider texts for an expert, and each override returns one fixed string with no
 * kind switch. The constructor passes 14 to LocalizedStrings, matching UrduCourierTechnicianTexts,
 * and arrivedMessage is inherited.
 */
package app.localization;

public final class UrduExpertTexts extends LocalizedStrings {
    public UrduExpertTexts() { super(14); }
    @Override public String noAvailableProvider() {
        // Uses the native word for expert, while most other texts here use the transliterated
        // English word.
        return "کوئی ماہر دستیاب نہیں";
    }
    @Override public String cancelledByProvider() {
        return "ایکسپرٹ نے منسوخ کردیا";
    }
    @Override public String inProgressMessage() {
        return "کام جاری ہے";
    }
    @Override public String searchingForProvider() {
        return "ایکسپرٹ کی تلاش میں ہیں";
    }
    @Override public String providerArrivedAtPickup() {
        return "ایکسپرٹ پہنچ گیا ہے";
    }
    @Override public String noProvidersNearbyMessage() {
        // Contains the same escaped combining maddah as UrduCourierTechnicianTexts, so this text
        // also stays in decomposed form.
        return "ایسا لگتا ہے کہ قریب میں کوئی ماہر دستیاب نہیں ا\u0653پ کو بعد میں کوشش کرنی چاہئے۔";
    }
    @Override public String providerWaitsFiveMinutes() {
        return "ایکسپرٹ 5 منٹ تک آپ کا انتظار کرے گا";
    }
    @Override public String providerLabel() { return "ایکسپرٹ"; }
    @Override public String payProvider() { return "ایکسپرٹ کو ادائیگی کریں"; }
    @Override public String providerEnRoute() { return "ایکسپرٹ راستے پر ہے"; }
    @Override public String providerOnSite() { return "آپ کا ایکسپرٹ آ گیا ہے"; }
    @Override public String providerAlmostArrived() { return "ایکسپرٹ تقریباً پہنچ گیا"; }
}
