package app.text;

import java.util.function.Consumer;
import logging.Logger;

/** The text that a printing consumer writes: Logger's describe, under the name the messages call. */
public final class TextFormat {
    private TextFormat() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String format(Consumer printer) {
        return Logger.describe(printer);
    }
}
