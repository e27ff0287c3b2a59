package app.api;

/** One document of a profile (ordering.RequestService): the spec with the value entered for it. */
public final class ProfileDocument extends DocumentSpec {

    public ProfileDocument() {
    }

    public ProfileDocument(String id, DisplayMode displayMode, String pattern) {
        this.id = id;
        this.displayMode = displayMode;
        this.pattern = pattern;
    }

    @Override
    public ProfileDocument copy() {
        ProfileDocument copy = new ProfileDocument(id, displayMode, pattern);
        copy.label = label;
        return copy;
    }

    @Override
    public String toString() {
        return "ProfileDocument{id=" + id + ", displayMode=" + displayMode + ", label=" + label + "}";
    }
}
