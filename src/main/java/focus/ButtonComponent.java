package focus;

import binding.TextTarget;
import field.RunnableField;

/**
 * A button of a view as its model binds it (imageviewer.ImageViewerView.button): it shows a text
 * and runs its callback when it is clicked.
 */
public interface ButtonComponent extends RunnableField, TextTarget {
}
