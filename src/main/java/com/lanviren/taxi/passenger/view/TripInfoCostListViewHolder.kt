/*
 * Shows or hides the trip cost list container and keeps its expander in step with it. The arrow
 * appears and the expander accepts clicks only while the list is visible, so a hidden list cannot
 * be tapped open.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import extensions.setShown
import widgets.ViewWidget

class TripInfoCostListViewHolder(activity: PassengerTripInfoActivity) : ViewWidget<View>(activity, R.id.trip_info_cost_list_container) {
	private val costExpander = activity.findViewById<View>(R.id.trip_info_cost_expander)
	private val costExpanderArrow = activity.findViewById<View>(R.id.trip_info_cost_expander_arrow)

	override fun setVisible(visible: Boolean) {
		super.setVisible(visible)
		costExpanderArrow.setShown(visible)
		costExpander.isClickable = visible
	}
}
