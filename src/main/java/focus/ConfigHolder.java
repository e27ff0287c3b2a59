package focus;

import binding.VisibleTarget;

/** A part of an order's screen that is only shown or hidden (the progress of its loading). */
public interface ConfigHolder extends VisibleTarget {
}
