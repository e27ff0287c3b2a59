package cardrows;

import app.api.CreditCardInfo;

/**
 * The saved cards screen's rows (app.cards.ui.CardsPresenter shows one per group of cards, built by
 * app.theme2.SwitchFunction 3 from the group's first card).
 */
public final class CardsScreen {
    private CardsScreen() {
    }

    /** One card as the list shows it. */
    public static final class CardRow {
        public final String description;
        public final CreditCardInfo details;
        public final String maskedNumber;
        public final String expiry;
        /** The presenter holds cards and none of them matches this one. */
        public final boolean isNew;
        /** The matching card waits for its acceptance. */
        public final boolean pending;
        /** The presenter holds no cards yet. */
        public final boolean firstCard;
        public final boolean expired;
        /** One of the presenter's cards matches this one. */
        public final boolean matched;

        public CardRow(String description, CreditCardInfo details, String maskedNumber, String expiry, boolean isNew, boolean pending, boolean firstCard, boolean expired, boolean matched) {
            this.description = description;
            this.details = details;
            this.maskedNumber = maskedNumber;
            this.expiry = expiry;
            this.isNew = isNew;
            this.pending = pending;
            this.firstCard = firstCard;
            this.expired = expired;
            this.matched = matched;
        }
    }
}
