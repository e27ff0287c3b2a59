/*
 * Supplies Indonesian provider texts: courier wording when kind is 0 and technician wording for
 * any other kind value. Each override switches on the same final kind field, so one instance gives
 * matching wording across all its texts. Only arrivedMessage falls back to the inherited text for
 * non-zero kinds. The constructor passes 5 to the LocaleStrings constructor before it stores kind.
 */
package app.localization;

public final class CourierTechnicianTexts extends LocaleStrings {
    /**
     * Set once at construction. Only 0 is matched, so 1, 2 or -1 all give the technician strings.
     */
    public final int kind;
    public CourierTechnicianTexts(int kind) { super(5); this.kind = kind; }

    @Override
    public String noAvailableProvider() {
        // Example: kind 0 returns the courier phrase, while kind 3 reaches default and returns the
        // technician phrase; every method below follows this pattern.
        switch (kind) {
            case 0: return "Kurir tidak tersedia";
            default: return "Teknisi tidak tersedia";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (kind) {
            case 0: return "Dibatalkan oleh kurir";
            default: return "Dibatalkan oleh teknisi";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (kind) {
            case 0: return "Dalam perjalanan mengantar";
            default: return "Pekerjaan sedang berlangsung";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (kind) {
            case 0: return "Mencari kurir";
            default: return "Mencari teknisi";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (kind) {
            case 0: return "Sampai di lokasi jemput";
            default: return "Teknisi sudah tiba";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (kind) {
            case 0: return "Sepertinya saat ini tidak ada kurir di dekat Anda. Sebaiknya coba lagi nanti.";
            default: return "Sepertinya saat ini tidak ada teknisi di dekat Anda. Sebaiknya coba lagi nanti.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (kind) {
            case 0: return "Kurir akan menunggu Anda selama 5 menit";
            default: return "Teknisi akan menunggu Anda selama 5 menit";
        }
    }

    @Override
    public String providerLabel() {
        switch (kind) {
            case 0: return "Kendaraan & kurir";
            default: return "Teknisi";
        }
    }

    @Override
    public String payProvider() {
        switch (kind) {
            case 0: return "Bayar kurir";
            default: return "Bayar teknisi";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (kind) {
            case 0: return "Dalam perjalanan menjemput";
            default: return "Teknisi sedang dalam perjalanan";
        }
    }

    @Override
    public String providerOnSite() {
        switch (kind) {
            case 0: return "Kurir Anda sudah tiba di sini";
            default: return "Teknisi Anda sudah tiba di sini";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (kind) {
            case 0: return "Kurir hampir tiba di sini";
            default: return "Teknisi hampir tiba di sini";
        }
    }

    @Override
    public String arrivedMessage() {
        // For kind 0 the goods-delivered wording replaces the arrival text. Other kinds keep
        // whatever the superclass returns, so this class adds no technician-specific arrival text.
        switch (kind) {
            case 0: return "Barang telah dikirim";
            default: return super.arrivedMessage();
        }
    }
}
