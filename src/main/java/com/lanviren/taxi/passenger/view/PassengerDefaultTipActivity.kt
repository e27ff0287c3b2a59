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
class PassengerDefaultTipActivity : Activity() {
	/** The list of tip amounts; each row holder is handed it. */
	lateinit var tipsListView: RecyclerView

	/** One tip amount as a button in the tips list. */
	class TipViewHolder(val button: Button, val list: RecyclerView) : RecyclerView.ViewHolder(button)
}
