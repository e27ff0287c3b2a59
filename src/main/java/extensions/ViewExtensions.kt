package extensions

import android.view.View

/**
 * Shows the view, or hides it so that it takes no space in the layout.
 */
fun View.setShown(shown: Boolean) {
	visibility = if (shown) View.VISIBLE else View.GONE
}
