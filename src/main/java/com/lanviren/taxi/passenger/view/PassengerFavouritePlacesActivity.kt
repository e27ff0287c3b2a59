package com.lanviren.taxi.passenger.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.geo.util.Pair2
import app.list.ItemBinding
import app.places.PlacesView
import app.presenter3.ScreenModel
import binding.BindTarget
import binding.BinderTarget
import binding.ViewBinder
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.ListWidget
import focus.Signal
import java.util.function.Consumer

/*
 * The saved places (app.children.ChildManagerImpl launches it as "favorites" with the screen's
 * controller id): as a ScreenActivity it hosts the screen registered under that id (its view
 * presenter app.places.PlacesPresenter, whose model binds this view): its back button, the notice
 * line (the screen's title while the list is empty), the places' rows (the place's name and its
 * address; a tap edits the place, a swipe deletes it, a drag moves it) and the button that adds a
 * place. It holds the nested row holders that the holder factories build.
 */
class PassengerFavouritePlacesActivity : ScreenActivity(), PlacesView, ScreenModel.Host {
	lateinit var back: ButtonWidget
	lateinit var notice: Line
	lateinit var places: PlaceList
	lateinit var add: ButtonWidget

	/** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		back = ButtonWidget(this)
		notice = Line(this)
		places = PlaceList(this)
		add = ButtonWidget(this)
		content.addView(back)
		content.addView(notice)
		content.addView(places)
		content.addView(add)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	override fun observeItems(): app.widgets.ListWidget<ItemBinding<PlacesView.PlaceRowView, PlacesView.PlaceCategory>> = places

	override fun observeEmpty(): Signal = notice

	override fun observeLoading(): Signal = notice

	override fun getActionButton(): Any = add

	override fun getBackButton(): Any = back

	override fun getProgress(): Any? = null

	/** A line of text that the screen shows or hides. */
	class Line(context: Context) : TextView(context), Signal {
		override fun setValue(value: String?) {
			text = value
		}

		override fun setVisible(visible: Boolean) {
			visibility = if (visible) View.VISIBLE else View.GONE
		}
	}

	/** One place's row, filled by the screen's binder: its name and its address. */
	class PlaceRow(context: Context) : LinearLayout(context), PlacesView.PlaceRowView, BindTarget {
		@JvmField val name = Line(context)
		@JvmField val address = Line(context)

		init {
			orientation = VERTICAL
			addView(name)
			addView(address)
		}

		override fun getDeleteSignal(): Signal = name

		override fun getEditSignal(): Signal = address
	}

	/**
	 * The places' rows: a swiped row's item goes to the delete listener, a drag (from and to
	 * positions) to the move listener; the swipe hint is shown at once.
	 */
	class PlaceList(context: Context) : ListWidget(context), app.widgets.ListWidget<ItemBinding<PlacesView.PlaceRowView, PlacesView.PlaceCategory>>, BinderTarget {
		var deleteListener: Consumer<Any>? = null
		var moveListener: Consumer<Any>? = null

		init {
			rowFactory = java.util.function.Function { PlaceRow(it) }
		}

		override fun setBinder(binder: Any?) {
			setRowBinder { item, row -> (binder as ViewBinder).bind(item, row as BindTarget) }
		}

		override fun setOnDeleteListener(listener: Consumer<Any>?) {
			deleteListener = listener
		}

		override fun setOnMoveListener(listener: Consumer<Any>?) {
			moveListener = listener
		}

		override fun showSwipeDemo(onShown: Runnable) {
			onShown.run()
		}

		/** The row at the position swiped away. */
		fun swipe(position: Int) {
			deleteListener?.accept(items[position])
		}

		/** The row at from dragged to the position to. */
		fun drag(from: Int, to: Int) {
			moveListener?.accept(Pair2(from, to))
		}
	}

	/** One saved place row. */
	class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
