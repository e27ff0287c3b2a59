/*
 * Singleton function value that wraps a given view in a new
 * PassengerTripInfoActivity.SecondItemViewHolder on each call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object TripInfoSecondViewHolderFactory : (View) -> PassengerTripInfoActivity.SecondItemViewHolder {
	override fun invoke(view: View): PassengerTripInfoActivity.SecondItemViewHolder = PassengerTripInfoActivity.SecondItemViewHolder(view)
}
