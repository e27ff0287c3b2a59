package app.api;

/**
 * What a profile document is (ProfileDocumentWrapper): its id, how it is entered (displayMode:
 * a photo or text) and, for text, the pattern a value must match; label holds the value entered.
 */
public abstract class DocumentSpec {
    public String id;
    public String label;
    public DisplayMode displayMode;
    public String pattern;

    /** A copy that can be changed without changing this one. */
    public abstract ProfileDocument copy();
}
