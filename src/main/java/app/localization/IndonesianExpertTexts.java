/*
 * Supplies Indonesian provider texts that use the word for expert instead of courier or
 * technician. There is no kind switch: each override returns one fixed string. The constructor
 * passes 5 to LocaleStrings, the same value CourierTechnicianTexts uses, and arrivedMessage is
 * left inherited.
 */
package app.localization;

public final class IndonesianExpertTexts extends LocaleStrings {
    public IndonesianExpertTexts() { super(5); }
    @Override public String noAvailableProvider() { return "Ahli tidak tersedia"; }
    @Override public String cancelledByProvider() { return "Dibatalkan oleh ahli"; }
    @Override public String inProgressMessage() { return "Pekerjaan sedang berlangsung"; }
    @Override public String searchingForProvider() { return "Mencari ahli"; }
    @Override public String providerArrivedAtPickup() { return "Ahli sudah tiba"; }
    /**
     * A full sentence asking the user to try later, shown when no expert is close by, rather than
     * a short status.
     */
    @Override public String noProvidersNearbyMessage() {
        return "Sepertinya saat ini tidak ada ahli di dekat Anda. Sebaiknya coba lagi nanti.";
    }
    @Override public String providerWaitsFiveMinutes() {
        return "Ahli akan menunggu Anda selama 5 menit";
    }
    @Override public String providerLabel() { return "Ahli"; }
    @Override public String payProvider() { return "Bayar pakar"; }
    @Override public String providerEnRoute() { return "Ahli sedang dalam perjalanan"; }
    @Override public String providerOnSite() { return "Ahli Anda sudah tiba di sini"; }
    @Override public String providerAlmostArrived() { return "Ahli hampir tiba di sini"; }
}
