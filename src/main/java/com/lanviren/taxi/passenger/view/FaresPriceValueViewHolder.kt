/*
 * Styles the fares price text bound to R.id.fares_price_value. The ERROR style paints it in the
 * theme's error color, and every other style uses the theme's primary color.
 */
package com.lanviren.taxi.passenger.view

import android.widget.TextView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import presentation.Styleable
import theme.ThemeColors
import widgets.StyledTextWidget

class FaresPriceValueViewHolder(activity: PassengerFaresActivity) : StyledTextWidget<TextView>(activity, R.id.fares_price_value) {
	override fun setStyle(style: Styleable.Style) {
		view.apply {
			setTextColor(ThemeColors.of(context).run {
				when (style) {
					Styleable.Style.ERROR -> error
					else -> primary
				}
			}.color)
		}
	}
}
