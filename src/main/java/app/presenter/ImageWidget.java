package app.presenter;

/** An image of a screen: its value, and a signal carrying the placeholder shown until it is set. */
public class ImageWidget {
    public Object value;
    public final WidgetSignal<Object> placeholder = new WidgetSignal<>();

    public void setValue(final Object value) {
        this.value = value;
    }
}
