package app.api;

/**
 * How far a chat message got to its reader (cards.CardInfo.state): delivered to the other side's
 * device, then read there. Stored by ordinal (cards.Card, chat.storage.MessageStore): keep the order.
 */
public enum CardState {
    DELIVERED,
    READ;

    /** The constant of a wire code (its ordinal); null for a code this side doesn't know. */
    public static CardState fromCode(int code) {
        CardState[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
