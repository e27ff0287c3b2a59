/*
 * Overrides only arrivedMessage with a fixed Spanish service-finished text; other texts are
 * inherited.
 */
package app.localization;

public final class SpanishCompletionMessages extends LocaleStrings {
    public SpanishCompletionMessages() {
        super(13);
    }

    @Override
    public String arrivedMessage() {
        return "Servicio terminado";
    }
}
