package focus;

import binding.TextTarget;
import binding.VisibleTarget;

/** The header of the detail screen: it shows the text given to it and can be shown or hidden. */
public interface HeaderState extends TextTarget, VisibleTarget {
}
