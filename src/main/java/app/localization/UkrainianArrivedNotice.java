package app.localization;

/**
 * Overrides only arrivedMessage of LocaleStrings2 with one fixed Ukrainian sentence.
 */
public final class UkrainianArrivedNotice extends LocaleStrings2 {
    public UkrainianArrivedNotice() {
        super(15);
    }

    @Override
    public final String arrivedMessage() {
        return "Ви прибули";
    }
}
