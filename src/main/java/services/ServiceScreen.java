/*
 * Holds only the View contract: a bindable row exposing its icon and title widgets.
 */
package services;

import binding.BindTarget;
import widgets.ControlWidget;

/** A service row's view. */
public final class ServiceScreen {
    private ServiceScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget icon();

        ControlWidget title();
    }
}
