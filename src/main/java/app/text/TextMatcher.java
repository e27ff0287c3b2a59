package app.text;

import java.util.function.Supplier;

/**
 * Tells whether a message is the text that its supplier gives now (app.flow.WifiFlowSupplier kind
 * 10 asks it).
 */
public final class TextMatcher {
    public final Supplier<String> textSupplier;

    public TextMatcher(Supplier<String> textSupplier) {
        this.textSupplier = textSupplier;
    }
}
