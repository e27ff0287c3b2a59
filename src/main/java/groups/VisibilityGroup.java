package groups;

import binding.VisibleTarget;

/** A group of a screen's views that show and hide together. */
public interface VisibilityGroup extends VisibleTarget {
}
