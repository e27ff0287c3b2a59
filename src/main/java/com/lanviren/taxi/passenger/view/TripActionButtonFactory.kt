/*
 * Wraps each action view in a ButtonViewHolder after casting it to Button. A view of any other
 * type throws ClassCastException.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.Button

object TripActionButtonFactory : (View) -> PassengerTripActivity.ActionButtons.ButtonViewHolder {
	override fun invoke(it: View): PassengerTripActivity.ActionButtons.ButtonViewHolder {
		return PassengerTripActivity.ActionButtons.ButtonViewHolder(it as Button)
	}
}
