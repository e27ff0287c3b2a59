package com.lanviren.taxi.passenger.view

import com.lanviren.taxi.android.presentation.ScreenActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import estimates.FareEstimate
import fares.PassengerFaresView
import format.MoneyFormatter
import java.util.Locale
import view.PlainPresenter
/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build. The order's tariffs (fares.FaresScreen, whose view is a
 * view.PlainPresenter) show in its list, one fare row each (its tariff and fare); a row's tap picks it.
 */
class PassengerFaresActivity : ScreenActivity(), PlainPresenter.Display {
	lateinit var list: RecyclerView

	override fun onCreate(savedInstanceState: Bundle?) {
		setContentView(R.layout.activity_passenger_fares)
		list = findViewById<View>(R.id.fares_list) as RecyclerView
		super.onCreate(savedInstanceState)
	}

	override fun show(type: Enum<*>, payload: Any?) {
		if (type == PassengerFaresView.Event.SHOW_FARES) {
			list.adapter = Rows(payload as List<FareEstimate>)
		}
	}

	/** The fare rows, built by FaresViewHolderFactory. */
	inner class Rows(private val fares: List<FareEstimate>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		private val factory = FaresViewHolderFactory(this@PassengerFaresActivity)

		override fun getItemCount() = fares.size

		override fun getItemViewType(position: Int) = PassengerFaresView.ViewType.INFO.ordinal

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory(PassengerFaresView.ViewType.values()[viewType]) {
			LayoutInflater.from(parent.context).inflate(it, parent, false)
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			val fare = fares[position]
			(holder.itemView.findViewById<View>(R.id.fares_info_title) as TextView).text = fare.label
			(holder.itemView.findViewById<View>(R.id.fares_info_value) as TextView).text = fare.price?.let { MoneyFormatter(Locale.getDefault()).format(it) }
			holder.itemView.setOnClickListener { (presenter as? PlainPresenter)?.enter(PassengerFaresView.Pick(position)) }
		}
	}

	/** A section header (fares_header_view). */
	class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** A fare row that opens its nested rows (fares_info_expandable_view). */
	class ExpandableViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** A fare row, plain or nested (fares_info_view, fares_info_nested_view). */
	class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
