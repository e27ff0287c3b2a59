package app.presenter;

/**
 * A text input of a screen: its current text, a signal fired when it is cleared and a signal
 * carrying each new text.
 */
public class InputWidget {
    public String text;
    public final WidgetSignal<Object> clearSignal = new WidgetSignal<>();
    public final WidgetSignal<String> textSignal = new WidgetSignal<>();

    public void setValue(final String text) {
        this.text = text;
        textSignal.emit(text);
    }
}
