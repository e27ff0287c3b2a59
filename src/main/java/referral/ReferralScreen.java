/*
 * Only groups the View contract through which the referral block's controls are bound; the outer
 * class has a private constructor and is never instantiated.
 */
package referral;

import binding.BindTarget;
import widgets.ControlWidget;

/** The referral block's view. */
public final class ReferralScreen {
    private ReferralScreen() {
    }

    public interface View extends BindTarget {
        ControlWidget title();

        ControlWidget subtitle();

        ControlWidget action();

        ControlWidget progress();

        ControlWidget closeButton();

        ControlWidget secondaryAction();

        ControlWidget status();
    }
}
