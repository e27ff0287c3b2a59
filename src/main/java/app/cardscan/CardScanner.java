package app.cardscan;

/** Scans a card with the camera and fills the card form through its listener with what the scan read. */
public final class CardScanner {
    /** The card form's fields that a scan fills. */
    public interface Listener {
        void clear();

        void setCardNumber(String number);

        void setExpiry(String expiry);

        void setCvv(String cvv);

        void setPostalCode(String postalCode);
    }

    public final Listener listener;

    public CardScanner(Listener listener) {
        this.listener = listener;
    }
}
