package cards;

import org.json.simple.JSONObject;

import app.api.Bounds;
import app.api.CardState;

/**
 * One chat message as the chat store (chat.storage.MessageStore) keeps it: its local id, the chat
 * it belongs to (subject), the id the server gave it (externalId), its status (2: sent and
 * confirmed by the server), when it was written and its delivery info. Messages are persisted per
 * chat as JSON objects; the chat is the key they are stored under.
 */
public final class Card {
    /** getValue's fields. */
    public static final int TIMESTAMP = 1;
    public static final int ID = 2;

    public final long id;
    public final Bounds subject;
    public final String externalId;
    public final int status;
    public final long timestamp;
    public final CardInfo info;

    public Card(long id, Bounds subject, String externalId, int status, long timestamp, CardInfo info) {
        this.id = id;
        this.subject = subject;
        this.externalId = externalId;
        this.status = status;
        this.timestamp = timestamp;
        this.info = info;
    }

    /** The message's timestamp (TIMESTAMP) or local id (ID). */
    public final Long getValue(int field) {
        switch (field) {
            case TIMESTAMP:
                return timestamp;
            case ID:
                return id;
            default:
                throw new IllegalArgumentException("Card field " + field);
        }
    }

    /** The message as stored; the chat is not in it (see fromJSON). */
    public final JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("externalId", externalId);
        json.put("status", (long) status);
        json.put("timestamp", timestamp);
        if (info.state != null) {
            json.put("state", (long) info.state.ordinal());
        }
        json.put("stateTimestamp", info.timestamp);
        return json;
    }

    /** A message stored by toJSONObject, in the chat it was stored under. */
    public static Card fromJSON(JSONObject json, Bounds chat) {
        Long state = (Long) json.get("state");
        Long stateTimestamp = (Long) json.get("stateTimestamp");
        CardInfo info = new CardInfo(state == null ? null : CardState.values()[state.intValue()],
                stateTimestamp == null ? 0L : stateTimestamp);
        return new Card((Long) json.get("id"), chat, (String) json.get("externalId"),
                ((Long) json.get("status")).intValue(), (Long) json.get("timestamp"), info);
    }
}
