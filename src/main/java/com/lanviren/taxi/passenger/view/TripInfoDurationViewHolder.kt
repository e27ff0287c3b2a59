/*
 * Duration label on the trip info screen. setVisible applies the same visibility to the
 * surrounding duration container, so the label and its container always toggle together.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import extensions.setShown
import widgets.LabelWidget

class TripInfoDurationViewHolder(activity: PassengerTripInfoActivity) : LabelWidget<TextView>(activity, R.id.trip_info_duration) {
	private val title = activity.findViewById<View>(R.id.trip_info_duration_container)

	override fun setVisible(visible: Boolean) {
		super.setVisible(visible)
		title.setShown(visible)
	}
}
