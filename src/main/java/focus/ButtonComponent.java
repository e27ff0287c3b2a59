package focus;

import binding.TextTarget;
import binding.VisibleTarget;
import field.RunnableField;

/** A button of a screen (the image viewer's close button): it shows its text, runs the callback given to it when pressed, and can be shown or hidden. */
public interface ButtonComponent extends RunnableField, TextTarget, VisibleTarget {
    /** Shows the drawable of the app beside the text. */
    void setIcon(int icon);
}
