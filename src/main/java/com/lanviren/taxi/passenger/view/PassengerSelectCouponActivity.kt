package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerSelectCouponActivity : Activity() {
	/** One coupon row. */
	class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
