/*
 * Keeps one queue per bar type and shows each queue's bars in the coordinator layout one at a
 * time. show records a bar as pending, then dismisses the queue's current bar, or, when there is
 * none, attaches the pending bar at once through showNext. A newly attached bar gets a
 * swipe-to-dismiss behavior and bottom gravity unless it brings its own. On lifecycle destroy,
 * disable dismisses every current and pending bar and removes any queued hide callback.
 */
package com.lanviren.taxi.android.presentation.widget.bottombar

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.context.AppContext
import app.presenter4.BarRunnable
import bars.BottomBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import ui.main.MainHandlerProvider

/**
 * Queues [BottomBarLayout]s and shows them in [coordinatorLayout]. Implements [LifecycleObserver]
 * to dismiss them when the lifecycle is destroyed.
 */
internal class BottomBarManager(
    val coordinatorLayout: CoordinatorLayout,
    appContext: AppContext?
) : LifecycleObserver {

    /**
     * The queues share no state, so bars of different types can be on screen together; only bars
     * of one type replace each other.
     */
    private val noInternetBars = BottomBarQueue<BottomBarLayout<NoInternetBottomBarLayout>>()
    private val progressBars   = BottomBarQueue<BottomBarLayout<ProgressBottomBarLayout>>()
    private val messageBars    = BottomBarQueue<BottomBarLayout<MessageBottomBarLayout>>()

    /**
     * Built on first access, so disable creates the handler only when a hide callback is set.
     */
    private val handler = lazy(MainHandlerProvider.INSTANCE as () -> android.os.Handler)

    private var hideRunnable: Runnable? = null

    init {
        appContext?.lifecycleRegistry?.a(this)
    }

    /**
     * Dismisses the current and pending bars of every queue and cancels the pending hide callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disable() {
        noInternetBars.clearAll()
        progressBars.clearAll()
        messageBars.clearAll()
        hideRunnable?.let {
            handler.value.removeCallbacks(it)
            hideRunnable = null
        }
    }

    class BottomBarQueue<T : BottomBarLayout<*>> {
        /**
         * Guards current and pending in show and clearAll; showNext takes no lock and here is only
         * called from show, inside it.
         */
        val lock = Any()
        var current: T? = null
        var pending: T? = null

        /**
         * A bar still pending when another arrives is replaced without being dismissed.
         */
        fun show(bar: T, onShown: Runnable? = null, onAction: Runnable? = null, onHidden: Runnable? = null) {
            synchronized(lock) {
                bar.callbacks = BottomBarCallbacks(onAction, this@BottomBarQueue, onShown, onHidden)
                pending = bar
                current?.let {
                    // The outgoing bar's hide callback is cleared before it is dismissed, as the
                    // swipe listener also does.
                    it.hideCallback = null
                    it.dispatchDismiss(4)
                } ?: showNext()
            }
        }

        /**
         * Dismisses both bars but leaves current and pending set.
         */
        fun clearAll() {
            synchronized(lock) {
                current?.dispatchDismiss(3)
                pending?.dispatchDismiss(3)
            }
        }

        fun showNext() {
            pending?.let {
                current = it
                pending = null
                // A bar already flagged shown only becomes current; it is not attached or posted
                // again.
                if (!it.shown) {
                    val view = it.view
                    // A view that already has a parent keeps its layout params and is not added
                    // twice.
                    if (view.parent == null) {
                        if (!it.customBehavior) {
                            val layoutParams = view.layoutParams
                            if (layoutParams is CoordinatorLayout.LayoutParams) {
                                val behavior = SwipeDismissBehavior<View>().apply {
                                    // fade the bar out while it is swiped
                                    setStartAlphaSwipeDistance(0.1f)
                                    // On a 1000 px wide bar, fading starts after 100 px of drag
                                    // and ends at 600 px, since both values are fractions of the
                                    // view's width.
                                    setEndAlphaSwipeDistance(.6f)
                                    // dismiss by swiping from start to end
                                    setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                                    // listener to update bottombar
                                    setListener(object : SwipeDismissBehavior.OnDismissListener {
                                        override fun onDismiss(view: View?) {
                                            it.hideCallback = null
                                            it.dispatchDismiss(4)
                                        }

                                        override fun onDragStateChanged(state: Int) {
                                        }
                                    })
                                }
                                layoutParams.setBehavior(behavior)
                                layoutParams.gravity = Gravity.BOTTOM
                            }
                        }
                        // Attached as INVISIBLE, so it is not drawn until its visibility changes;
                        // the BarRunnable below is posted to run later on the view's message
                        // queue.
                        view.visibility = View.INVISIBLE
                        it.targetParent.addView(view)
                    }
                    it.shown = true
                    view.post(BarRunnable(1, it))
                }
            } ?: apply {
                current = null
            }
        }
    }

    class BottomBarAction(
        val onActionListener: Runnable,
        val actionText: String
    ) {

        /**
         * Equal only when both text and listener are equal; a listener without its own equals
         * matches only itself.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BottomBarAction) {
                return false
            }
            if (actionText != other.actionText) {
                return false
            }
            if (onActionListener != other.onActionListener) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = actionText.hashCode()
            result = 31 * result + onActionListener.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(actionText=$actionText, onActionListener=$onActionListener)"
        }
    }
}
