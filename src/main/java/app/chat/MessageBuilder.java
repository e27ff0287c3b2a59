package app.chat;

/** A chat message's status code as it is kept in the stored order JSON (its decimal text). */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String encodeStatus(int status) {
        return Integer.toString(status);
    }

    /** A record without a status reads as status 0. */
    public static int decodeStatus(String text) {
        return text == null ? 0 : Integer.parseInt(text.trim());
    }
}
