package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.api2.PaymentOption
import app.commands.PaymentCommand
import app.payment2.CardDisplay
import app.presenter3.ToolbarModel
import com.lanviren.taxi.android.PassengerApplication
import com.lanviren.taxi.android.PassengerComponent
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.ListWidget
import com.lanviren.taxi.android.presentation.widget.TextWidget
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import java.util.function.BiConsumer
import java.util.function.Consumer
import paymentui.PaymentView
import screenevents.PaymentScreenEvent
import screenmodels.PaymentScreenModel
import uievents.PaymentUiEvent

/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build. Two payment method choices show here as a plain view:
 * the order's (app.payment.select.PaymentSelectPresenter, whose view presenter is
 * screenmodels.PaymentScreenModel: its rows, a card's by the card's label as the cards screen shows
 * it, and back as its toolbar's navigation button) and a found order's payment step's
 * (app.payment.PaymentPresenter, whose view presenter is paymentui.PaymentView: its options). One
 * row each; a tap on a row picks it, back leaves.
 */
class PassengerSelectPaymentActivity : ScreenActivity(), PaymentView.Display, PaymentScreenModel.Display, ToolbarModel.Host {
	/** One payment method row. */
	class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view)

	lateinit var back: ButtonWidget
	lateinit var options: ListWidget

	/** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		back = ButtonWidget(this)
		back.setText(R.string.card_back)
		back.setCallback { send(PaymentUiEvent.Type.BACK, null) }
		options = ListWidget(this)
		options.rowBinder = BiConsumer { item, row -> (row as TextWidget).setText(label(item)) }
		options.clickListener = Consumer { pick(it) }
		content.addView(back)
		content.addView(options)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	private fun send(type: PaymentUiEvent.Type, option: Any?) {
		(presenter as? PaymentView)?.send(PaymentUiEvent(type, option))
	}

	/** A row's tap: an option of the payment step, or a row of the order's chooser (a card's picks the card). */
	private fun pick(item: Any) {
		val chooser = presenter as? PaymentScreenModel
		if (item !is PaymentScreenEvent.PaymentItem || chooser == null) {
			send(PaymentUiEvent.Type.SELECT_OPTION, item)
		} else if (item.card != null) {
			chooser.cardAdded(item.card.cardDescription())
			chooser.sync()
		} else {
			chooser.select(item.method)
		}
	}

	/** The options the screen offers, on the main thread. */
	override fun show(payment: PaymentView) {
		runOnUiThread {
			val shown = payment.shown(PaymentCommand.Type.SHOW_OPTIONS) as PaymentCommand.Options?
			options.setItems(shown?.options)
		}
	}

	/** The order's chooser's rows, on the main thread. */
	override fun show(payment: PaymentScreenModel) {
		runOnUiThread { options.setItems(payment.items) }
	}

	override fun getNavigationButton(): Any = back

	override fun getActionButton(): Any? = null

	private fun label(item: Any): String = when (item) {
		is PaymentScreenEvent.PaymentItem -> if (item.card != null) label(item.card) else item.method.type.toString()
		is PaymentOption -> cardOf(item)?.let { label(it) } ?: item.type.toString()
		else -> item.toString()
	}

	/** The saved card an option names (its id is the card's), if it is one. */
	private fun cardOf(option: PaymentOption): CardDisplay? = if (option.methodId == null) null
		else ((application as PassengerApplication).component as Any as PassengerComponent).component.getRouteRepository().findStop(option.id)

	/** A card as the cards screen shows it: its masked number, and its expiry when known. */
	private fun label(card: CardDisplay): String = if (card.expiryLabel() == null) card.maskedLabel() else card.maskedLabel() + "  " + card.expiryLabel()
}
