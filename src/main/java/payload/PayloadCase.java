package payload;

import app.inapp.Campaign;

/** Tells a campaign's payload case by its number (1 vanilla, 2 experimental, 0 not set). */
public final class PayloadCase {
    private PayloadCase() {
    }

    public static boolean matches(Campaign.PayloadCase payloadCase, int number) {
        return payloadCase != null && payloadCase.ordinal() == number;
    }
}
