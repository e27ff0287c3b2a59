package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.ValueReceiver
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerPromosActivity : Activity() {
	/** One promo row. */
	class PromoViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** The parts of a promo row (app.promos.PassengerPromosView.PromoDetailsView) that are no plain labels. */
	class PromoItemHolder {
		/** The row's share link: it shows its text, and a tap runs the action given to it. */
		interface LinkView : ValueReceiver<String> {
			fun setOnClick(action: Runnable)
		}
	}
}
