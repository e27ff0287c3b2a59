package widgets;

import app.widget.ValueReceiver;

/** A text field of a form that also takes the value to show. */
public interface EditableTextInput<T> extends TextInput, ValueReceiver<T> {
}
