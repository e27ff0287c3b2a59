package com.lanviren.taxi.passenger.view

import com.lanviren.taxi.android.presentation.ScreenActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build.
 */
class PassengerSelectPaymentActivity : ScreenActivity() {
	/** One payment method row. */
	class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
