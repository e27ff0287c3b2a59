package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerTripInfoActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_passenger_trip_info)
	}

	/** The rows of this screen are all in its layout, so a lookup never gives null. */
	override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

	/** The first row of the trip info list. */
	class FirstItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** The second row of the trip info list. */
	class SecondItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
