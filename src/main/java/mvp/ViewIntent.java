package mvp;

import app.mvp.Intent2;

/**
 * One thing the user did on a screen's view, as the route steps read it: its type, and the value
 * it carries (a flag such as "chosen on the map", or a text) under the name value.
 */
public class ViewIntent extends Intent2<Enum> {
    public final Object value;

    public ViewIntent(Enum type, Object value) {
        super(type, value);
        this.value = value;
    }
}
