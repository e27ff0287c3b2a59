package app.chat;

import app.api.Bounds;

/**
 * One message of the chat of an order as the order list keeps it (app.orders.ForwardMapper reads
 * the stored order JSON into these, ReverseMapper writes them back): when it was written, its
 * text, the chat (the order) it belongs to, whom it is for, and its status code (2: sent and
 * confirmed by the server).
 */
public final class ChatMessage {
    /** getTime's field: when the message was written. */
    public static final int TIME = 2;

    public final Long time;
    public final String text;
    public final Bounds chatId;
    public final Bounds recipient;
    public final int status;

    public ChatMessage(Long time, String text, Bounds chatId, Bounds recipient, int status) {
        this.time = time;
        this.text = text;
        this.chatId = chatId;
        this.recipient = recipient;
        this.status = status;
    }

    /** The message's time field (TIME), as it is stored under "time". */
    public final Long getTime(int field) {
        if (field != TIME) {
            throw new IllegalArgumentException("ChatMessage time field " + field);
        }
        return time;
    }
}
