/*
 * Label for the driver rating inside the given group. The constructor replaces the label's
 * background with a RatingBackgroundDrawable built from the group's context.
 */
package com.lanviren.taxi.passenger.view

import android.view.ViewGroup
import android.widget.TextView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import drawables.RatingBackgroundDrawable
import widgets.LabelWidget

class TripDriverRatingViewHolder(group: ViewGroup) : LabelWidget<TextView>(group, R.id.trip_info_driver_rating) {
	init {
		view.background = RatingBackgroundDrawable(group.context)
	}
}
