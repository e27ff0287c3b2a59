package field;

import app.widget.ValueReceiver;

/**
 * A field that takes a string value.
 */
public interface StringReceiver extends ValueReceiver<String> {
}
