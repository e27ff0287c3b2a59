/*
 * Names the three control widgets of an option row's view, which, being a BindTarget, can be
 * bound.
 */
package options;

import binding.BindTarget;
import widgets.ControlWidget;

/** An option row's view. */
public final class OptionScreen {
    /**
     * Private, so the class is never instantiated and only holds the View interface.
     */
    private OptionScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget icon();

        ControlWidget option();

        ControlWidget detail();
    }
}
