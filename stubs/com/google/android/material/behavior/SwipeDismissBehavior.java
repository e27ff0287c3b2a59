// Stand-in for material's SwipeDismissBehavior (an AAR-only library): lets a child of a
// CoordinatorLayout be swiped sideways; it fades between the start and end alpha distances
// (fractions of its width) and is dismissed when let go past half its width.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    /** Told when the child is dismissed and when dragging starts or stops. */
    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }

    private float alphaStartSwipeDistance = 0f;
    private float alphaEndSwipeDistance = 0.5f;
    private int swipeDirection = SWIPE_DIRECTION_ANY;
    private OnDismissListener listener;
    private float downX;
    private boolean dragging;

    public void setStartAlphaSwipeDistance(float fraction) {
        alphaStartSwipeDistance = Math.max(0f, Math.min(1f, fraction));
    }

    public void setEndAlphaSwipeDistance(float fraction) {
        alphaEndSwipeDistance = Math.max(0f, Math.min(1f, fraction));
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    private float allowed(V child, float dx) {
        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (swipeDirection == SWIPE_DIRECTION_START_TO_END) {
            return rtl ? Math.min(0f, dx) : Math.max(0f, dx);
        }
        if (swipeDirection == SWIPE_DIRECTION_END_TO_START) {
            return rtl ? Math.max(0f, dx) : Math.min(0f, dx);
        }
        return dx;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        // Unlike material's class, which only intercepts a drag that begins inside the child's
        // bounds, this stub never checks where the touch lands.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            dragging = false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && allowed(child, ev.getRawX() - downX) != 0f;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        float dx = allowed(child, ev.getRawX() - downX);
        int width = Math.max(1, child.getWidth());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    if (listener != null) listener.onDragStateChanged(STATE_DRAGGING);
                }
                child.setTranslationX(dx);
                float start = width * alphaStartSwipeDistance;
                float end = width * alphaEndSwipeDistance;
                float distance = Math.abs(dx);
                float alpha = distance <= start ? 1f : distance >= end ? 0f : 1f - (distance - start) / Math.max(1f, end - start);
                child.setAlpha(alpha);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && listener != null) listener.onDragStateChanged(STATE_IDLE);
                // Unlike material's class, a fling's speed never dismisses and nothing animates: a
                // release at half the width or more sets the child GONE before onDismiss is
                // called, and a shorter one snaps straight back, so no settling state is ever
                // reported.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) >= width / 2f) {
                    child.setVisibility(View.GONE);
                    if (listener != null) listener.onDismiss(child);
                } else {
                    child.setTranslationX(0f);
                    child.setAlpha(1f);
                }
                return wasDragging;
            default:
                return false;
        }
    }
}
