/*
 * Singleton function value that wraps a given view in a new
 * PassengerCancelOrderActivity.ItemViewHolder on every call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object CancelOrderViewHolderFactory : (View) -> PassengerCancelOrderActivity.ItemViewHolder {
	override fun invoke(view: View): PassengerCancelOrderActivity.ItemViewHolder {
		return PassengerCancelOrderActivity.ItemViewHolder(view)
	}
}
