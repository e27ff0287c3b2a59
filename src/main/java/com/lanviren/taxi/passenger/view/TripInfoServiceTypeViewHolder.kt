/*
 * Service type label on the trip info screen. setVisible applies the same visibility to its
 * separate title view, so the value and its heading always toggle together.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import extensions.setShown
import widgets.LabelWidget

class TripInfoServiceTypeViewHolder(activity: PassengerTripInfoActivity) : LabelWidget<TextView>(activity, R.id.trip_info_service_type) {
	private val title = activity.findViewById<View>(R.id.trip_info_service_type_title)

	override fun setVisible(visible: Boolean) {
		super.setVisible(visible)
		title.setShown(visible)
	}
}
