/*
 * Holds only the tip row's bindable view contract, with its amount and button widgets.
 */
package tips;

import binding.BindTarget;
import widgets.ControlWidget;

/** The tip row's view. */
public final class TipScreen {
    private TipScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget amount();

        ControlWidget button();
    }
}
