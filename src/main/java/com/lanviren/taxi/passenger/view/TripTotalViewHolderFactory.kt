/*
 * Singleton function value that wraps a given view in a new
 * PassengerTripTotalActivity.ItemViewHolder per call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object TripTotalViewHolderFactory : (View) -> PassengerTripTotalActivity.ItemViewHolder {
	override fun invoke(view: View): PassengerTripTotalActivity.ItemViewHolder = PassengerTripTotalActivity.ItemViewHolder(view)
}
