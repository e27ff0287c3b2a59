/*
 * Singleton function value that wraps a given view in a new
 * PassengerEditStopsActivity.StopViewHolder on each call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object EditStopsViewHolderFactory : (View) -> PassengerEditStopsActivity.StopViewHolder {
	override fun invoke(view: View): PassengerEditStopsActivity.StopViewHolder {
		return PassengerEditStopsActivity.StopViewHolder(view)
	}
}
