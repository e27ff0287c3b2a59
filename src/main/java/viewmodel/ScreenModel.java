package viewmodel;

/** The cards screen's model, as its business logic sets it: one value per property. */
public final class ScreenModel {
    /** The properties a screen's logic turns on and off. */
    public enum Property {
        /** A card is being processed: the screen shows its progress. */
        SHOW_CARD_PROCESSING_PROGRESS
    }

    private ScreenModel() {
    }
}
