// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (an AAR-only library): a FrameLayout
// whose children may carry a Behavior in their LayoutParams; touches on such a child go to its
// behavior first.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout, so children are placed as in a FrameLayout; the library's CoordinatorLayout
 * extends ViewGroup and lets behaviors lay out and depend on children.
 */
public class CoordinatorLayout extends FrameLayout {
    private View touchChild;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    private boolean dispatchToBehavior(MotionEvent ev, boolean intercept) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchChild = null;
            Rect hit = new Rect();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                child.getHitRect(hit);
                if (child.getVisibility() == VISIBLE && hit.contains((int) ev.getX(), (int) ev.getY())
                        && child.getLayoutParams() instanceof LayoutParams
                        && ((LayoutParams) child.getLayoutParams()).behavior != null) {
                    touchChild = child;
                    break;
                }
            }
        }
        if (touchChild == null) {
            return false;
        }
        Behavior behavior = ((LayoutParams) touchChild.getLayoutParams()).behavior;
        boolean handled = intercept ? behavior.onInterceptTouchEvent(this, touchChild, ev)
                : behavior.onTouchEvent(this, touchChild, ev);
        int action = ev.getActionMasked();
        if (!intercept && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            touchChild = null;
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dispatchToBehavior(ev, true) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return dispatchToBehavior(ev, false) || super.onTouchEvent(ev);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Default params fill the parent here, whereas the library's default is WRAP_CONTENT both
        // ways.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    /** Reacts to touches on the child it is attached to. */
    public abstract static class Behavior<V extends View> {
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }
}
