/*
 * Builds trip list holders from an item type and a callback that turns a layout id into a view.
 * Ordinal 0 makes a trip card, 1 makes a header, and any other ordinal throws.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import trips.PassengerTripsView

class TripsViewHolderFactory(private val activity: PassengerTripsActivity) : (PassengerTripsView.ItemType, (Int) -> View) -> RecyclerView.ViewHolder {
	// Picks the holder by the item type's ordinal
	override fun invoke(type: PassengerTripsView.ItemType, function: (Int) -> View): RecyclerView.ViewHolder = when (type.ordinal) {
		// Matching on ordinal ties this mapping to ItemType's declaration order, so reordering its
		// constants swaps the holders.
		0 -> PassengerTripsActivity.TripViewHolder(function(R.layout.item_trip_card))
		1 -> PassengerTripsActivity.HeaderViewHolder(function(R.layout.item_trips_header))
		else -> throw NoWhenBranchMatchedException()
	}
}
