package cards;

import app.api.CardState;

/**
 * What the chat knows of a message's delivery: the state it reached (null while it has none) and
 * the local id of the message that was in that state before (MessageStore keeps one per state
 * and chat), which replaces timestamp when the message is indexed.
 */
public final class CardInfo {
    public CardState state;
    public long timestamp;

    public CardInfo(CardState state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }
}
