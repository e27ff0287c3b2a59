/*
 * Singleton function value that wraps a given view in a new
 * PassengerPromosActivity.PromoViewHolder per call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object PassengerPromosViewHolderFactory : (View) -> PassengerPromosActivity.PromoViewHolder {
	override fun invoke(view: View): PassengerPromosActivity.PromoViewHolder = PassengerPromosActivity.PromoViewHolder(view)
}
