package com.lanviren.taxi.android.presentation.widget.bottombar

import bars.BottomBarLayout

/**
 * What a queued bar tells its [BottomBarManager.BottomBarQueue]: when it is shown the caller's
 * onShown runs; when it is dismissed the caller's onHidden runs and, if it was the bar on screen,
 * the queue shows the bar waiting behind it. onAction is the caller's action of the bar.
 */
internal class BottomBarCallbacks(
    val onAction: Runnable?,
    val queue: BottomBarManager.BottomBarQueue<*>,
    val onShown: Runnable?,
    val onHidden: Runnable?
) : BottomBarLayout.Callbacks {

    override fun onShown(bar: BottomBarLayout<*>) {
        onShown?.run()
    }

    override fun onDismissed(bar: BottomBarLayout<*>, event: Int) {
        onHidden?.run()
        synchronized(queue.lock) {
            if (queue.current === bar) {
                queue.showNext()
            }
        }
    }
}
