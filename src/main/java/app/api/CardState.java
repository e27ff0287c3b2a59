package app.api;

/**
 * How far a chat message got to its reader (cards.CardInfo.state): delivered to the other side's
 * device, then read there. Stored by ordinal (cards.Card, chat.storage.MessageStore): keep the order.
 */
public enum CardState {
    DELIVERED,
    READ
}
