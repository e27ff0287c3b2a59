/*
 * Wraps each tip view in a TipViewHolder together with the activity's tipsListView, casting it to
 * Button first. A view that is not a Button throws ClassCastException.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.Button

class DefaultTipViewHolderFactory(private val activity: PassengerDefaultTipActivity) : (View) -> PassengerDefaultTipActivity.TipViewHolder {
	override fun invoke(it: View): PassengerDefaultTipActivity.TipViewHolder = PassengerDefaultTipActivity.TipViewHolder(it as Button, activity.tipsListView)
}
