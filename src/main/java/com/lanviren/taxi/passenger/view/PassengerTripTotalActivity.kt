package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.Money
import app.directions.PaymentLabels
import app.presenter3.ToolbarModel
import checkout.PaymentCardView
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.TextWidget
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import format.MoneyFormatter
import intents.PaymentCardIntent
import tripcomplete.TripCompleteView
import view.PaymentCardState
import java.util.Locale

/*
 * The trip's summary (app.children.ChildManagerImpl launches it as "summary" with the screen's
 * controller id): as a ScreenActivity it hosts the screen registered under that id, the trip
 * payment screen (its view presenter checkout.PaymentCardView: what is left to pay, pay by card
 * with the CVV when the card asks for it, the SOS button and the chat with the driver) or the trip
 * complete screen (tripcomplete.TripCompleteView: the payment, the stars, the feedback and a tip,
 * close and rate), each part shown for its screen. It holds the nested row holders that the holder
 * factories build.
 */
class PassengerTripTotalActivity : ScreenActivity(), PaymentCardView.Display, TripCompleteView.Display, ToolbarModel.Host {
	lateinit var paying: LinearLayout
	lateinit var payable: TextWidget
	lateinit var pay: ButtonWidget
	lateinit var cvv: EditText
	lateinit var cvvConfirm: ButtonWidget
	lateinit var sos: SosButtonViewHolder
	lateinit var chat: ButtonWidget
	lateinit var rating: LinearLayout
	lateinit var paid: TextWidget
	@JvmField val stars = ArrayList<ButtonWidget>()
	lateinit var feedback: EditText
	lateinit var tip: EditText
	lateinit var addTip: ButtonWidget
	lateinit var close: ButtonWidget
	lateinit var rate: ButtonWidget

	/** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		paying = group(content)
		payable = TextWidget(this).also { paying.addView(it) }
		pay = button(paying, R.string.trip_pay_by_card) { card()?.send(PaymentCardIntent.Type.PAY_BY_CARD, null) }
		cvv = EditText(this).also { it.setHint(R.string.trip_cvv_hint); paying.addView(it) }
		cvvConfirm = button(paying, R.string.trip_cvv_confirm) { card()?.send(PaymentCardIntent.Type.CVV_ENTERED, cvv.text.toString()) }
		layoutInflater.inflate(R.layout.sos_button, paying, true)
		chat = button(paying, R.string.trip_chat) { card()?.send(PaymentCardIntent.Type.CHAT, null) }
		rating = group(content)
		paid = TextWidget(this).also { rating.addView(it) }
		for (count in 1..5) {
			stars.add(button(rating, 0) { complete()?.rate(count) }.also { it.setText(count.toString()) })
		}
		feedback = EditText(this).also { it.setHint(R.string.trip_feedback_hint); rating.addView(it) }
		feedback.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				complete()?.enterFeedback(s.toString())
			}
		})
		tip = EditText(this).also { it.setHint(R.string.trip_tip_hint); rating.addView(it) }
		addTip = button(rating, R.string.trip_tip) { tip.text.toString().toDoubleOrNull()?.let { complete()?.tip(it) } }
		close = button(rating, R.string.trip_close, null)
		rate = button(rating, R.string.trip_rate, null)
		setContentView(content)
		sos = SosButtonViewHolder(this)
		sos.setValue(getString(R.string.trip_sos))
		sos.view.setOnClickListener { card()?.send(PaymentCardIntent.Type.SOS, null) }
		super.onCreate(savedInstanceState)
		paying.visibility = if (presenter is PaymentCardView) View.VISIBLE else View.GONE
		rating.visibility = if (presenter is TripCompleteView) View.VISIBLE else View.GONE
	}

	private fun group(content: LinearLayout): LinearLayout =
		LinearLayout(this).also { it.orientation = LinearLayout.VERTICAL; content.addView(it) }

	private fun button(group: LinearLayout, text: Int, tap: (() -> Unit)?): ButtonWidget {
		val button = ButtonWidget(this)
		if (text != 0) {
			button.setText(getString(text))
		}
		if (tap != null) {
			button.setCallback { tap() }
		}
		group.addView(button)
		return button
	}

	private fun card(): PaymentCardView? = presenter as? PaymentCardView

	private fun complete(): TripCompleteView? = presenter as? TripCompleteView

	/** The trip complete screen closes with the toolbar's navigation button and rates with its action button. */
	override fun getNavigationButton(): Any = close

	override fun getActionButton(): Any = rate

	/** What is left to pay and the actions the trip payment screen offers now, on the main thread. */
	override fun show(screen: PaymentCardView) {
		runOnUiThread {
			payable.setValue(money(screen.shown(PaymentCardState.Key.SHOW_PAYABLE) as Money?))
			pay.setVisible(screen.shown(PaymentCardState.Key.SHOW_PAY_WITH_CARD_ACTION) == true)
			pay.isEnabled = screen.shown(PaymentCardState.Key.ENABLE_CARD_PAYMENT) == true
				&& screen.shown(PaymentCardState.Key.SHOW_PAYMENT_PROCESSING) != true
			val askCvv = screen.shown.containsKey(PaymentCardState.Key.SHOW_CARD_CVV_INPUT)
			cvv.visibility = if (askCvv) View.VISIBLE else View.GONE
			cvvConfirm.setVisible(askCvv)
			sos.setVisible(screen.shown(PaymentCardState.Key.SHOW_SOS_BUTTON) == true)
		}
	}

	/** The trip's payment and the chosen stars of the trip complete screen, on the main thread. */
	override fun show(screen: TripCompleteView) {
		runOnUiThread {
			paid.setValue(money((screen.paymentStatus as PaymentLabels.PaymentInfo?)?.price))
			for ((index, star) in stars.withIndex()) {
				star.isSelected = index < screen.rating
			}
		}
	}

	private fun money(amount: Money?): String? = if (amount == null) null else MoneyFormatter(Locale.getDefault()).format(amount)

	/** One cost row of the trip total. */
	class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
