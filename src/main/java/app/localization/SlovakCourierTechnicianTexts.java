/*
 * Serves two Slovak text sets from one class, chosen on each call by the final kind field: 0 gives
 * courier wording for a delivery, and any other value gives technician wording for on-site work.
 * Every method is a two-way switch whose only input is that field, so an instance always answers
 * the same way. The courier set frames travel and arrival around the pickup place and the
 * destination, and also overrides arrivedMessage to report delivered goods, while the technician
 * set leaves that text to LocaleStrings2.
 */
package app.localization;

public final class SlovakCourierTechnicianTexts extends LocaleStrings2 {
    /**
     * Only 0 is matched, so 1, 2 or -7 all select the technician texts; the value is fixed at
     * construction.
     */
    public final int kind;
    /**
     * Passes 13 to LocaleStrings2, as SlovakExpertTexts does; kind is stored without any check.
     */
    public SlovakCourierTechnicianTexts(int kind) { super(13); this.kind = kind; }
    @Override
public final String noAvailableProvider() {
        switch (this.kind) {
            case 0: {
                return "Žiadny dostupný kuriér";
            }
            default: {
                return "Žiadny dostupný technik";
            }
        }
    }
    @Override
public final String cancelledByProvider() {
        switch (this.kind) {
            case 0: {
                return "Zrušeno kuriérom";
            }
            default: {
                return "Zrušeno technikom";
            }
        }
    }
    @Override
public final String inProgressMessage() {
        switch (this.kind) {
            // For kind 0 the in-progress text is a travel status toward the destination; the
            // default is a plain work-in-progress line, word for word the same as
            // SlovakExpertTexts.inProgressMessage.
            case 0: {
                return "Na ceste do cieľového miesta";
            }
            default: {
                return "Prebieha práca";
            }
        }
    }
    @Override
public final String searchingForProvider() {
        switch (this.kind) {
            case 0: {
                return "Hľadá sa kuriér";
            }
            default: {
                return "Hľadá sa technik";
            }
        }
    }
    @Override
public final String providerArrivedAtPickup() {
        // The courier text reports reaching the pickup place without naming the courier, and
        // providerEnRoute's kind 0 text likewise names the pickup place rather than the courier.
        switch (this.kind) {
            case 0: {
                return "Dorazil k miestu vyzdvihnutia";
            }
            default: {
                return "Technik dorazil";
            }
        }
    }
    @Override
public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0: {
                return "Zdá sa, že teraz v blízkosti nie je žiadny voľný kuriér. Skúste to neskôr.";
            }
            default: {
                return "Zdá sa, že teraz v blízkosti nie je žiadny voľný techník. Skúste to neskôr.";
            }
        }
    }
    @Override
public final String providerWaitsFiveMinutes() {
        switch (this.kind) {
            // Both sets fix the wait as the digit 5 inside the sentence.
            case 0: {
                return "Kuriér na vás 5 minút počká";
            }
            default: {
                return "Technik na vás 5 minút počká";
            }
        }
    }
    @Override
public final String providerLabel() {
        // Trace: with kind 0 this returns "Vozidlo a kuriér", a vehicle paired with the courier;
        // with kind 3 it returns the single word "Technik". Other messages repeat the provider
        // word themselves rather than calling providerLabel().
        switch (this.kind) {
            case 0: {
                return "Vozidlo a kuriér";
            }
            default: {
                return "Technik";
            }
        }
    }
    @Override
public final String payProvider() {
        switch (this.kind) {
            case 0: {
                return "Zaplatiť kuriérovi";
            }
            default: {
                return "Zaplatiť technikovi";
            }
        }
    }
    @Override
public final String providerEnRoute() {
        switch (this.kind) {
            case 0: {
                return "Na ceste na miesto vyzdvihnutia";
            }
            default: {
                return "Technik je na ceste";
            }
        }
    }
    @Override
public final String providerOnSite() {
        switch (this.kind) {
            case 0: {
                return "Váš kuriér dorazil";
            }
            default: {
                return "Váš technik dorazil";
            }
        }
    }
    @Override
public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0: {
                return "Kuriér je takmer tu";
            }
            default: {
                return "Technik je takmer tu";
            }
        }
    }
    @Override
public final String arrivedMessage() {
        // Kind 0 reports that the goods were delivered; every other kind returns
        // super.arrivedMessage(), the LocaleStrings2 text that SlovakExpertTexts also inherits by
        // not overriding it.
        switch (this.kind) {
            case 0: {
                return "Tovary boly doručené";
            }
            default: {
                return super.arrivedMessage();
            }
        }
    }
}
