package focus;

import binding.TextTarget;
import binding.VisibleTarget;
import field.RunnableField;

/** An action of the main screen (the active ride, the session): it shows its text, runs the callback given to it when pressed, and can be shown or hidden. */
public interface ActionField extends RunnableField, TextTarget, VisibleTarget {
}
