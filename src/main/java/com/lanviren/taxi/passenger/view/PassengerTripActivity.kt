package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerTripActivity : Activity() {
	/** The trip screen's action buttons. */
	class ActionButtons {
		/** One action as a button. */
		class ButtonViewHolder(val button: Button) : RecyclerView.ViewHolder(button)
	}

	/** The trip info panel: its operation icon is looked up when first used. */
	class TripInfoPanel(findOperationIcon: () -> View) {
		val operationIcon: Lazy<View> = lazy(findOperationIcon)
	}
}
