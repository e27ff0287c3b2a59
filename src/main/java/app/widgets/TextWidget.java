package app.widgets;

import binding.TextTarget;
import binding.VisibleTarget;

/**
 * A text of a view or of a row (a month, an amount, a balance).
 */
public interface TextWidget extends TextTarget, VisibleTarget {
}
