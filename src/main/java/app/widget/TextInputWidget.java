package app.widget;

import java.util.function.Consumer;

/**
 * A text field of a view: shows the text its presenter gives it (animated or at once) and tells
 * the one listener set (null removes it) each text the user types.
 */
public interface TextInputWidget {
    void setText(String text, boolean animated);

    void setTextListener(Consumer<String> listener);
}
