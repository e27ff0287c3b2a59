/*
 * Colors the trip operation title by style and tints the owning panel's operation icon to match.
 * ERROR uses the theme's error color, and every other style uses the default color of the text
 * color states. The icon cast throws unless operationIcon holds an ImageViewForTextButton.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import presentation.Styleable
import theme.TextColorStates
import theme.ThemeColors
import widgets.StyledTextWidget

class TripOperationTitleViewHolder(view: View, private val owner: PassengerTripActivity.TripInfoPanel) : StyledTextWidget<TextView>(view, R.id.trip_info_operation_title) {
	override fun setStyle(style: Styleable.Style) {
		val color = if (style == Styleable.Style.ERROR) {
			ThemeColors.of(view.context).error.color
		} else {
			TextColorStates.of(view.context).defaultColor
		}
		view.setTextColor(color)
		(owner.operationIcon.value as ImageViewForTextButton).setTint(color)
	}
}
