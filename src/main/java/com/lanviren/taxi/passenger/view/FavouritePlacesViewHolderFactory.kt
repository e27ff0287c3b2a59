/*
 * Singleton function value that wraps a given view in a new
 * PassengerFavouritePlacesActivity.PlaceViewHolder each time it is invoked.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object FavouritePlacesViewHolderFactory : (View) -> PassengerFavouritePlacesActivity.PlaceViewHolder {
	override fun invoke(view: View): PassengerFavouritePlacesActivity.PlaceViewHolder {
		return PassengerFavouritePlacesActivity.PlaceViewHolder(view)
	}
}
