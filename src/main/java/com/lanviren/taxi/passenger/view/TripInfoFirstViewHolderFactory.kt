/*
 * Singleton function value that wraps a given view in a new
 * PassengerTripInfoActivity.FirstItemViewHolder on each call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object TripInfoFirstViewHolderFactory : (View) -> PassengerTripInfoActivity.FirstItemViewHolder {
	override fun invoke(view: View): PassengerTripInfoActivity.FirstItemViewHolder = PassengerTripInfoActivity.FirstItemViewHolder(view)
}
