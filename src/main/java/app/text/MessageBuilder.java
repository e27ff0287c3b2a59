package app.text;

/** Builds a text from pieces, each as String.valueOf gives it. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /** The same as concat: the three pieces, the middle one usually a separator. */
    public static String join(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /** A builder that starts with the two pieces, for the caller to go on. */
    public static StringBuilder start(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Appends the two pieces to builder and returns its whole text. */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String finish(StringBuilder builder, Object first, Object second) {
        return appendAndBuild(builder, first, second);
    }
}
