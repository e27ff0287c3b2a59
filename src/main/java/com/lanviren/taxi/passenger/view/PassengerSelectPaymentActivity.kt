package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.api2.PaymentOption
import app.commands.PaymentCommand
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget
import com.lanviren.taxi.android.presentation.widget.ListWidget
import com.lanviren.taxi.android.presentation.widget.TextWidget
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import java.util.function.BiConsumer
import java.util.function.Consumer
import paymentui.PaymentView
import uievents.PaymentUiEvent

/*
 * The screen's activity (app.children.ChildManagerImpl launches it with the screen's controller id):
 * as a ScreenActivity it hosts the presenter registered under that id. It holds the nested row
 * holders that the holder factories build. The payment method choice (app.payment.PaymentPresenter,
 * whose view presenter is paymentui.PaymentView) shows here as a plain view: the options on offer,
 * one row each (its type, and the method behind it); a tap on a row picks it, back leaves.
 */
class PassengerSelectPaymentActivity : ScreenActivity(), PaymentView.Display {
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
		options.rowBinder = BiConsumer { item, row -> (row as TextWidget).setText(label(item as PaymentOption)) }
		options.clickListener = Consumer { send(PaymentUiEvent.Type.SELECT_OPTION, it) }
		content.addView(back)
		content.addView(options)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	private fun send(type: PaymentUiEvent.Type, option: Any?) {
		(presenter as? PaymentView)?.send(PaymentUiEvent(type, option))
	}

	/** The options the screen offers, on the main thread. */
	override fun show(payment: PaymentView) {
		runOnUiThread {
			val shown = payment.shown(PaymentCommand.Type.SHOW_OPTIONS) as PaymentCommand.Options?
			options.setItems(shown?.options)
		}
	}

	private fun label(option: PaymentOption): String = if (option.methodId == null) option.type.toString() else "${option.type} ${option.methodId}"
}
