/*
 * Singleton function value that wraps a given view in a new
 * PassengerSelectCouponActivity.CouponViewHolder on each call.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object SelectCouponViewHolderFactory : (View) -> PassengerSelectCouponActivity.CouponViewHolder {
	override fun invoke(view: View): PassengerSelectCouponActivity.CouponViewHolder = PassengerSelectCouponActivity.CouponViewHolder(view)
}
