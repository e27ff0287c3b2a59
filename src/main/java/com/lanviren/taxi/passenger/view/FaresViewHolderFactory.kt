/*
 * Builds fares list holders from a view type and a callback that turns a layout id into a view.
 * The ordinal picks the layout: 0 is the header, 1 expandable info, 2 info and 3 nested info. Any
 * other ordinal throws.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import fares.PassengerFaresView

class FaresViewHolderFactory(private val activity: PassengerFaresActivity) : (PassengerFaresView.ViewType, (Int) -> View) -> RecyclerView.ViewHolder {
	// Picks the holder by the view type's ordinal
	override fun invoke(type: PassengerFaresView.ViewType, function: (Int) -> View): RecyclerView.ViewHolder = when (type.ordinal) {
		0 ->
			PassengerFaresActivity.HeaderViewHolder(function(R.layout.fares_header_view))
		1 ->
			PassengerFaresActivity.ExpandableViewHolder(function(R.layout.fares_info_expandable_view))
		2 ->
			PassengerFaresActivity.InfoViewHolder(function(R.layout.fares_info_view))
		// Ordinals 2 and 3 share InfoViewHolder and differ only in the layout that is inflated.
		3 ->
			PassengerFaresActivity.InfoViewHolder(function(R.layout.fares_info_nested_view))
		else ->
			throw NoWhenBranchMatchedException()
	}
}
