package focus;

import binding.TextTarget;
import binding.VisibleTarget;

/** A label of an order (its price, its description): it shows the text given to it and can be shown or hidden. */
public interface LabelHolder extends TextTarget, VisibleTarget {
}
