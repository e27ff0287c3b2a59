package app.promo;

import promo.PromoView;

/**
 * The promo code screen's view with the error line under the code; the presenter clears it
 * (set(null)) each time the code changes.
 */
public interface PromoCodeView extends PromoView {
    ErrorLine getErrorMessage();

    /** A line of text under a field: a message shows it, null hides it. */
    interface ErrorLine {
        void set(String message);
    }
}
