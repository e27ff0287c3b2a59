/*
 * Returns Norwegian status and label texts in one of two wordings, chosen by the kind value fixed
 * at construction. Kind 0 gives courier and delivery wording, and any other int gives technician
 * wording. Each overridden method switches on kind by itself, so one instance stays consistent
 * across all its texts. arrivedMessage alone defers to LocaleStrings2, and only for non-zero
 * kinds; every other method returns a literal in both branches.
 */
package app.localization;

public final class NorwegianMessages extends LocaleStrings2 {
    /**
     * Assigned once by the constructor; 0 selects courier texts and any other value, negative
     * included, selects technician texts.
     */
    public final int kind;
    public NorwegianMessages(int i) {
        // Passes 10 to the LocaleStrings2 constructor whatever kind is given.
        super(10);
        this.kind=i;
    }


    @Override
    public final String arrivedMessage() {
        // Example: kind 0 returns the goods-delivered text, while kind 1 or kind 9 returns
        // whatever LocaleStrings2.arrivedMessage gives.
        switch(this.kind) {
            case 0: return "Varer blir levert";
            default: return super.arrivedMessage();
        }
    }

    @Override
    public final String noAvailableProvider() {
        // Example: kind 0 gives the no-couriers text, and kind 4 takes the default branch and
        // gives the no-technicians text.
        switch (this.kind) {
            case 0:
                return "Ingen tilgjengelige kurere";
            default:
                return "Ingen tilgjengelige teknikere";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Avlyst av kurer";
            default:
                return "Avlyst av teknikeren";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.kind) {
            case 0:
                return "På vei til levering";
            default:
                return "Arbeid pågår";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "Ser etter et bud";
            default:
                return "Ser etter en tekniker";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0:
                return "Ankom for henting";
            default:
                return "Teknikeren har kommet";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "Det ser ut til at det ikke er noen tilgjengelige kurere i nærheten akkurat nå. Du bør sannsynligvis prøve senere.";
            default:
                return "Det ser ut til at det ikke er noen tilgjengelige teknikere i nærheten akkurat nå. Du bør sannsynligvis prøve senere.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        // The wait time is spelled out as a word in both strings, not formatted from a number.
        switch (this.kind) {
            case 0:
                return "Budet vil vente på deg i fem minutter";
            default:
                return "Teknikeren vil vente på deg i fem minutter";
        }
    }

    @Override
    public final String providerLabel() {
        // Kind 0 labels the provider as vehicle plus courier, while other kinds get the single
        // technician label.
        switch (this.kind) {
            case 0:
                return "Kjøretøy og bud";
            default:
                return "Tekniker";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Betal budet";
            default:
                return "Betal teknikeren";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.kind) {
            case 0:
                return "På vei til henting";
            default:
                return "Teknikeren er på vei";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Budet ditt er her";
            default:
                return "Teknikeren din er her";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "Budet er nesten her";
            default:
                return "Teknikeren er nesten her";
        }
    }
}
