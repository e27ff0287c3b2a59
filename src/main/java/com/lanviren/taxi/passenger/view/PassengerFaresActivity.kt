package com.lanviren.taxi.passenger.view

import com.lanviren.taxi.android.presentation.ScreenActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build.
 */
class PassengerFaresActivity : ScreenActivity() {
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
