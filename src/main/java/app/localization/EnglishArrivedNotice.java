package app.localization;

/**
 * Overrides only arrivedMessage of LocalizedStrings with one fixed English sentence.
 */
public final class EnglishArrivedNotice extends LocalizedStrings {
    public EnglishArrivedNotice() {
        super(3);
    }

    @Override
    public final String arrivedMessage() {
        return "You have arrived";
    }
}
