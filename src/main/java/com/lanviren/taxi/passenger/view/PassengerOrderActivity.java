package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import app.api.Money;

import format.MoneyFormatter;

import intents.OrderIntent;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import orderui.OrderEvent;
import orderui.OrderView;

/**
 * The order screen over the home map (its view presenter is orderui.OrderView, which the navigator
 * hands this activity): the option and the fare of the ride (the cost the screen shows), its
 * pickup time, and the buttons that confirm the order, open its options, cancel it, edit its stops
 * (the stops list), pick its tariff and pick its pickup time. Confirm is
 * enabled while the screen allows it and a tariff is chosen; once the order is booked, its details
 * open from here.
 */
public final class PassengerOrderActivity extends ScreenActivity implements OrderView.Display {
    public TextWidget option;
    public TextWidget fare;
    public TextWidget time;
    public ButtonWidget confirm;
    public ButtonWidget options;
    public ButtonWidget cancel;
    public ButtonWidget details;
    public ButtonWidget pickTime;
    public ButtonWidget tariff;
    public ButtonWidget stops;
    /** The order's payment method; a tap opens the chooser. */
    public ButtonWidget payment;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        option = new TextWidget(this);
        fare = new TextWidget(this);
        time = new TextWidget(this);
        confirm = button(content, R.string.order_confirm, OrderIntent.Type.CONFIRM);
        options = button(content, R.string.order_options, OrderIntent.Type.OPEN_OPTIONS);
        cancel = button(content, R.string.order_cancel, OrderIntent.Type.CANCEL_CREATION);
        stops = button(content, R.string.order_stops, OrderIntent.Type.EDIT_WAYPOINTS);
        tariff = new ButtonWidget(this);
        tariff.setText(R.string.order_tariff);
        tariff.setCallback(() -> ((OrderView) presenter).pickTariff());
        content.addView(tariff);
        pickTime = new ButtonWidget(this);
        pickTime.setText(R.string.order_pick_time);
        pickTime.setCallback(() -> ((OrderView) presenter).pickTime());
        content.addView(pickTime);
        details = new ButtonWidget(this);
        details.setText(R.string.order_details);
        details.setCallback(() -> ((OrderView) presenter).openDetails());
        content.addView(details);
        payment = new ButtonWidget(this);
        payment.setCallback(() -> ((OrderView) presenter).pickPayment());
        content.addView(payment);
        content.addView(option, 0);
        content.addView(fare, 1);
        content.addView(time, 2);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private ButtonWidget button(LinearLayout content, int text, OrderIntent.Type type) {
        ButtonWidget button = new ButtonWidget(this);
        button.setText(text);
        button.setCallback(() -> ((OrderView) presenter).tap(type));
        content.addView(button);
        return button;
    }

    /** Shows what the view presenter holds, on the main thread (the screen's streams send from others). */
    @Override
    public void show(OrderView order) {
        runOnUiThread(() -> draw(order));
    }

    private void draw(OrderView order) {
        OrderEvent.Cost cost = (OrderEvent.Cost) order.shown(OrderEvent.Type.SHOW_COST);
        option.setValue(cost != null ? cost.label : null);
        Money price = cost != null ? cost.price : null;
        fare.setValue(price != null ? new MoneyFormatter(Locale.getDefault()).format(price) : null);
        Long at = order.pickupTime;
        time.setValue(at == null || at <= 0L ? getString(R.string.order_pickup_now)
                : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(at)));
        confirm.setEnabled(!Boolean.FALSE.equals(order.shown(OrderEvent.Type.ALLOW_CONFIRM)) && order.serviceClass.isPresent());
        details.setVisible(order.booked != null);
        payment.setText(order.payment == null || order.payment.isEmpty() ? "" : order.payment.get(0).type.toString());
        if (order.cancelAsked) {
            // The cancel's confirmation: its OK cancels the order, its dismissal sends nothing.
            order.cancelAsked = false;
            new android.app.AlertDialog.Builder(this).setMessage(R.string.order_cancel_confirm)
                    .setPositiveButton(R.string.order_cancel_yes, (dialog, which) -> order.tap(OrderIntent.Type.CONFIRM_CANCEL))
                    .setNegativeButton(R.string.order_cancel_keep, null).show();
        }
    }
}
