package app.cardform;

/** Follows the card number typed in a card form and sets how long its CVV may be (4 until the network is known). */
public final class CvvLengthWatcher {
    public final Object form;
    public int maxCvvLength = 4;

    public CvvLengthWatcher(Object form) {
        this.form = form;
    }
}
