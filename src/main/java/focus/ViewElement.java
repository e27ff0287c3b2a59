package focus;

import binding.VisibleTarget;

/**
 * An element of a screen's view that can be shown or hidden.
 */
public interface ViewElement extends VisibleTarget {
}
