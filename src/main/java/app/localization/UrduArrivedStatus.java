package app.localization;

public final class UrduArrivedStatus extends LocalizedStrings {
    public UrduArrivedStatus() {
        super(14);
    }

    /**
     * The only override in this class; the text is written as Unicode escapes, and all other
     * strings come from the superclass.
     */
    @Override
    public String arrivedMessage() {
        return "\u0627\u0653\u067e \u067e\u06c1\u0646\u0686 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba";
    }
}
