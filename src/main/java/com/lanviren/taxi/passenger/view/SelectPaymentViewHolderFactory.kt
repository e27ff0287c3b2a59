/*
 * Singleton function value that wraps a given view in a new
 * PassengerSelectPaymentActivity.PaymentViewHolder each time it is invoked.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

object SelectPaymentViewHolderFactory : (View) -> PassengerSelectPaymentActivity.PaymentViewHolder {
	override fun invoke(view: View): PassengerSelectPaymentActivity.PaymentViewHolder {
		return PassengerSelectPaymentActivity.PaymentViewHolder(view)
	}
}
