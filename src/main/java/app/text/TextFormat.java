package app.text;

import java.util.function.Consumer;

/** Runs a printing consumer on a fresh DebugStringBuilder and returns the text it printed. */
public final class TextFormat {
    private TextFormat() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String format(Consumer printer) {
        DebugStringBuilder p = new DebugStringBuilder();
        printer.accept(p);
        return p.toString();
    }
}
