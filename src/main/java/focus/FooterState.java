package focus;

import binding.TextTarget;
import binding.VisibleTarget;

/** The footer of the detail screen: it shows the text given to it and can be shown or hidden. */
public interface FooterState extends TextTarget, VisibleTarget {
}
