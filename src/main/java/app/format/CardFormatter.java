package app.format;

import app.api.Bounds;
import app.api.PaymentCard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Formats the passenger's cards for the order screens (OrderDetailViewModel): cards.format(id)
 * gives the masked number of the card with that id ("•••• 1234"), null for a card it doesn't know.
 */
public final class CardFormatter {
    /** The known cards by id and their masked numbers. */
    public static final class Cards {
        public final Map<Bounds, PaymentCard> known = new ConcurrentHashMap<>();

        public void put(Bounds id, PaymentCard card) {
            known.put(id, card);
        }

        public String format(Bounds id) {
            PaymentCard card = id == null ? null : known.get(id);
            if (card == null || card.number == null) {
                return null;
            }
            String digits = card.number.replaceAll("[^0-9]", "");
            return digits.length() <= 4 ? digits : "\u2022\u2022\u2022\u2022 " + digits.substring(digits.length() - 4);
        }
    }

    public final Cards cards = new Cards();
}
