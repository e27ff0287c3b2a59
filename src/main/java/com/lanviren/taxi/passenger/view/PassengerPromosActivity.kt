package com.lanviren.taxi.passenger.view

import com.lanviren.taxi.android.presentation.ScreenActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.ValueReceiver
/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build.
 */
class PassengerPromosActivity : ScreenActivity() {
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
