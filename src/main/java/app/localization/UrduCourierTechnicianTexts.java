/*
 * Supplies Urdu provider texts that switch on kind: 0 selects courier wording and any other value
 * selects technician wording. All overrides read the same final kind field, which is set in the
 * constructor after 14 is passed to LocalizedStrings. For non-zero kinds, arrivedMessage keeps the
 * inherited text instead of a technician-specific one.
 */
package app.localization;

public final class UrduCourierTechnicianTexts extends LocalizedStrings {
    /**
     * Only 0 is matched; values such as 1 or -2 all take the default branch.
     */
    public final int kind;
    public UrduCourierTechnicianTexts(int kind) { super(14); this.kind = kind; }

    @Override
    public String noAvailableProvider() {
        switch (kind) {
            case 0: return "کوئی کورئیر دستیاب نہیں";
            default: return "کوئی ٹیکنیشن دستیاب نہیں";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (kind) {
            case 0: return "کورئیر نے منسوخ کردیا";
            default: return "ٹیکنیشن نے منسوخ کردیا";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (kind) {
            case 0: return "سواری اُتھارنے کیلئے راستے پر";
            default: return "کام جاری ہے";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (kind) {
            case 0: return "کورئیر کی تلاش میں ہیں";
            default: return "ٹیکنیشن کی تلاش میں ہیں";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (kind) {
            case 0: return "سواری اُٹھانےکی جگہ ا\u0653مد";
            default: return "ٹیکنیشن پہنچ گیا ہے";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (kind) {
            // Both branches contain the same escaped combining maddah, so they share the
            // decomposed form noted above.
            case 0: return "ایسا لگتا ہے کہ قریب میں کوئی کورئیر دستیاب نہیں ا\u0653پ کو بعد میں کوشش کرنی چاہئے۔";
            default: return "ایسا لگتا ہے کہ قریب میں کوئی ٹیکنیشن دستیاب نہیں ا\u0653پ کو بعد میں کوشش کرنی چاہئے۔";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (kind) {
            case 0: return "کورئیر 5 منٹ تک آپ کا انتظار کرے گا";
            default: return "ٹیکنیشن 5 منٹ تک آپ کا انتظار کرے گا";
        }
    }

    @Override
    public String providerLabel() {
        switch (kind) {
            case 0: return "گاڑی اور کورئیر";
            default: return "ٹیکنیشن";
        }
    }

    @Override
    public String payProvider() {
        switch (kind) {
            case 0: return "کورئیر کو ادئیگی کریں";
            default: return "ٹیکنیشن کو ادائیگی کریں";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (kind) {
            case 0: return "سواری اُٹھانے کیلئے راستے پر";
            default: return "ٹیکنیشن راستے پر ہے";
        }
    }

    @Override
    public String providerOnSite() {
        switch (kind) {
            case 0: return "آپ کا کورئیر آ گیا ہے";
            default: return "آپ کا ٹیکنیشن آ گیا ہے";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (kind) {
            case 0: return "آپ کا کورئیر تقریباً پہنچ گیا ہے";
            default: return "ٹیکنیشن تقریباً پہنچ گیا";
        }
    }

    @Override
    public String arrivedMessage() {
        // Kind 0 returns a goods-delivered phrase. Other kinds return the superclass text
        // unchanged.
        switch (kind) {
            case 0: return "سامان پہنچا دیا گیا ہے";
            default: return super.arrivedMessage();
        }
    }
}
