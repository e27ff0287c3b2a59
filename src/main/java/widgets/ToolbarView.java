package widgets;

import binding.TextTarget;

/** The toolbar of a screen's header row: it shows the header's title. */
public interface ToolbarView extends TextTarget {
}
