package focus;

import binding.TextTarget;
import binding.VisibleTarget;

/** The summary line of an order: it shows the text given to it and can be shown or hidden. */
public interface SummaryHolder extends TextTarget, VisibleTarget {
}
