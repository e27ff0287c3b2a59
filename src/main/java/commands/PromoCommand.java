package commands;

/** What the promo code screen's action button does: copy the code to the clipboard. */
public final class PromoCommand {
    private PromoCommand() {
    }

    public enum Action {
        COPY_CODE_TO_CLIPBOARD
    }
}
