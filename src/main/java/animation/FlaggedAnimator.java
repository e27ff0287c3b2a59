/*
 * A ValueAnimator subclass that carries a public active flag, initially true.
 */
package animation;

import android.animation.ValueAnimator;

public final class FlaggedAnimator extends ValueAnimator {
    public boolean active = true;
    public static final int STATE_IDLE = 0;
}
