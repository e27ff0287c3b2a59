package focus;

import binding.TextTarget;
import binding.VisibleTarget;

/** The info line of the detail screen: it shows the text given to it and can be shown or hidden. */
public interface InfoState extends TextTarget, VisibleTarget {
}
