package app.conversation;

/** The rows of a conversation's message list. */
public final class MessageAdapter {

    private MessageAdapter() {
    }

    /** One message row: when it was written, its text, its sent time and whether the server confirmed it. */
    public static final class Item {
        public final Long time;
        public final String text;
        public final Long sentTime;
        public final boolean confirmed;

        public Item(Long time, String text, Long sentTime, boolean confirmed) {
            this.time = time;
            this.text = text;
            this.sentTime = sentTime;
            this.confirmed = confirmed;
        }
    }
}
