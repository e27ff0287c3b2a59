/*
 * Drives the SOS button container. Values go to its inner sos_button_text label rather than to the
 * container, and construction throws if that label is missing.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import widgets.TextValueWidget

class SosButtonViewHolder(activity: PassengerTripTotalActivity) : TextValueWidget<View>(activity, R.id.sos_button) {
	private val sosButtonText: TextView = view.findViewById<TextView>(R.id.sos_button_text)!!

	override fun setVisible(visible: Boolean) {
		// INVISIBLE, not GONE, keeps the button's layout space while it is hidden.
		view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
	}

	override fun setValue(s: String?) {
		sosButtonText.text = s
	}
}
