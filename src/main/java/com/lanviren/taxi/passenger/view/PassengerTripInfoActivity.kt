package com.lanviren.taxi.passenger.view

import com.lanviren.taxi.android.presentation.ScreenActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build.
 */
class PassengerTripInfoActivity : ScreenActivity() {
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
