package properties;

import binding.TextTarget;
import binding.VisibleTarget;

/** A link of a screen: its text and whether it shows. */
public interface LinkProperty extends TextTarget, VisibleTarget {
}
