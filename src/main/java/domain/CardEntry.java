package domain;

/** One saved card of a card group, with the id of the processing it is in (null when none). */
public final class CardEntry {
    private final String id;
    private final String processingId;

    public CardEntry(String id, String processingId) {
        this.id = id;
        this.processingId = processingId;
    }

    public String getId() {
        return id;
    }

    public String getProcessingId() {
        return processingId;
    }
}
