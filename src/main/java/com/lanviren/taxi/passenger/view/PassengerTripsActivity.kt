package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.section.Section
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.ListWidget
import com.lanviren.taxi.android.presentation.widget.TextWidget
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import commands.TripsCommand
import positions.ListPosition
import tripsview.TripsView
import viewevents.TripsEvent

/*
 * The trips list (app.children.ChildManagerImpl launches it as "history" with the screen's
 * controller id): as a ScreenActivity it hosts the screen registered under that id (the trips
 * screen, its view presenter tripsview.TripsView), a plain view: one row per trip, the current
 * trips first, then the past ones (a tap opens the trip), and the button that loads the older
 * page at the end of the list. It holds the nested row holders that the holder factories build.
 */
class PassengerTripsActivity : ScreenActivity(), TripsView.Display {
	lateinit var trips: ListWidget
	lateinit var more: ButtonWidget
	/** Where each row's trip stands in the screen's sections (the position a tap opens). */
	@JvmField val positions = ArrayList<ListPosition>()

	/** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		trips = ListWidget(this)
		trips.setRowBinder { item, row -> (row as TextWidget).setValue(text(item as TripsView.TripItem)) }
		trips.setOnItemClickListener { item -> send(TripsEvent.Type.OPEN_TRIP, positions[trips.items.indexOf(item)]) }
		more = ButtonWidget(this)
		more.setText(getString(R.string.trips_more))
		more.setCallback { send(TripsEvent.Type.LOAD_NEXT_PAGE, null) }
		content.addView(trips)
		content.addView(more)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	private fun send(type: TripsEvent.Type, payload: Any?) {
		(presenter as? TripsView)?.send(TripsEvent(type, payload))
	}

	/** The rows of the sections the trips screen sent last, on the main thread. */
	override fun show(trips: TripsView) {
		runOnUiThread {
			val rows = ArrayList<Any>()
			positions.clear()
			for ((section, shown) in ((trips.shown(TripsCommand.Type.SHOW_TRIPS) as List<*>?) ?: emptyList<Any>()).withIndex()) {
				for ((index, item) in (shown as Section<*, *>).items.withIndex()) {
					rows.add(item!!)
					positions.add(ListPosition(section, index))
				}
			}
			this.trips.setItems(rows)
		}
	}

	/** A row's text: where the trip went (or began) and its status. */
	private fun text(trip: TripsView.TripItem): String {
		val place = (trip.destination ?: trip.pickup)?.point?.displayName ?: ""
		return place + " · " + trip.status
	}

	/** A trip card (item_trip_card). */
	class TripViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** A header between trips (item_trips_header). */
	class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
