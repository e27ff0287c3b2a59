package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.StopRowMapper
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.ListWidget
import com.lanviren.taxi.android.presentation.widget.TextWidget
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import stopsui.StopsListView
import uievents.StopsUiEvent
import viewstate.StopsViewState

/*
 * The stops list (app.payment.StopsListPresenter, whose view presenter is stopsui.StopsListView;
 * the order screen's "Stops" opens it, app.children.ChildManagerImpl hosts it by that view): as a
 * ScreenActivity it hosts the screen registered under the launch's controller id, a plain view:
 * one row per stop (its address; a tap edits it), "Add a stop" while the ride may have another
 * stop, and the button that closes the list. It holds the nested row holders that the holder
 * factories build.
 */
class PassengerEditStopsActivity : ScreenActivity(), StopsListView.Display {
	lateinit var stops: ListWidget
	lateinit var add: ButtonWidget
	lateinit var done: ButtonWidget

	/** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		stops = ListWidget(this)
		stops.setRowBinder { item, row -> (row as TextWidget).setValue((item as StopRowMapper.Row).title) }
		stops.setOnItemClickListener { item -> send(StopsUiEvent.Type.EDIT_STOP, (item as StopRowMapper.Row).id) }
		add = ButtonWidget(this)
		add.setText(getString(R.string.stops_add))
		add.setCallback { send(StopsUiEvent.Type.ADD_STOP, null) }
		done = ButtonWidget(this)
		done.setText(getString(R.string.stops_done))
		done.setCallback { send(StopsUiEvent.Type.CLOSE, null) }
		content.addView(stops)
		content.addView(add)
		content.addView(done)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	private fun send(type: StopsUiEvent.Type, payload: Any?) {
		(presenter as? StopsListView)?.send(StopsUiEvent(type, payload))
	}

	/** The rows the list sent last and whether a stop may be added, on the main thread. */
	override fun show(stops: StopsListView) {
		val rows = stops.shown(StopsViewState.Type.SHOW_STOPS) as List<*>?
		val allowAdd = stops.shown(StopsViewState.Type.ALLOW_ADD) == true
		runOnUiThread {
			this.stops.setItems(rows ?: emptyList<Any>())
			add.isEnabled = allowAdd
		}
	}

	/** One stop row of the route being edited. */
	class StopViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
