package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerFaresActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_passenger_fares)
	}

	/** A section header (fares_header_view). */
	class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** A fare row that opens its nested rows (fares_info_expandable_view). */
	class ExpandableViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** A fare row, plain or nested (fares_info_view, fares_info_nested_view). */
	class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
