package properties;

import binding.TextTarget;
import binding.VisibleTarget;

/** A button of a screen: its text and whether it shows. */
public interface ButtonProperty extends TextTarget, VisibleTarget {
}
