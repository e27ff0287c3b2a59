/*
 * Singleton function value that wraps a given view in a new
 * PassengerTaxiOptionsActivity.OptionViewHolder on each call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object TaxiOptionsViewHolderFactory : (View) -> PassengerTaxiOptionsActivity.OptionViewHolder {
	override fun invoke(view: View): PassengerTaxiOptionsActivity.OptionViewHolder = PassengerTaxiOptionsActivity.OptionViewHolder(view)
}
