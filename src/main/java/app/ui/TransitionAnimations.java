package app.ui;

import app.presenter2.Transition;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The window animations (R.anim) that play when a screen is opened with a Transition.Direction.
 * DEFAULT_SYSTEM gives 0 for both, the platform's own animation.
 */
public final class TransitionAnimations {

    private TransitionAnimations() {
    }

    /** The animation of the screen that comes in. */
    public static int enterAnimation(Transition.Direction direction) {
        switch (direction) {
            case RIGHT_TO_LEFT:
                return R.anim.slide_in_right;
            case LEFT_TO_RIGHT:
                return R.anim.slide_in_left;
            case TO_BOTTOM:
                return R.anim.hold;
            case FROM_BOTTOM:
                return R.anim.slide_in_bottom;
            case FADE:
                return R.anim.fade_in;
            default:
                return 0;
        }
    }

    /** The animation of the screen that gives way. */
    public static int exitAnimation(Transition.Direction direction) {
        switch (direction) {
            case RIGHT_TO_LEFT:
                return R.anim.slide_out_left;
            case LEFT_TO_RIGHT:
                return R.anim.slide_out_right;
            case TO_BOTTOM:
                return R.anim.slide_out_bottom;
            case FROM_BOTTOM:
                return R.anim.hold;
            case FADE:
                return R.anim.fade_out;
            default:
                return 0;
        }
    }
}
