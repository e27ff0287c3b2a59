package trips;

import app.api.CreditCardStatus;

/** A trip offered to the passenger; its details carry the offer's status as the server last told it. */
public final class TripOffer {
    /** What the server said about the offer. */
    public static final class Details {
        public CreditCardStatus status;

        public Details(CreditCardStatus status) {
            this.status = status;
        }
    }

    public final Details details;

    public TripOffer(Details details) {
        this.details = details;
    }
}
