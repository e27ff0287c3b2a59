package focus;

import app.widget.ValueReceiver;

/**
 * A view element that shows the value its model gives it: a screen's title, a status, a row's
 * content.
 */
public interface FocusState extends ValueReceiver<Object> {
}
