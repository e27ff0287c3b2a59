package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.commands.PreorderCommand;
import app.presenter3.ToolbarModel;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import java.text.DateFormat;
import java.util.Date;

import preorder.PreorderView;

/**
 * The pre-order confirmation screen (app.payment.PreorderPresenter, whose view presenter is
 * preorder.PreorderView): the booked order's pickup and its time, the button that leaves the screen
 * and the one that adds the ride to the calendar.
 */
public final class PassengerPreorderActivity extends ScreenActivity implements ToolbarModel.Host {
    public ButtonWidget close;
    public ButtonWidget addToCalendar;
    public TextWidget pickup;
    public TextWidget time;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        addToCalendar = new ButtonWidget(this);
        addToCalendar.setText(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.preorder_add_to_calendar);
        pickup = new TextWidget(this);
        time = new TextWidget(this);
        content.addView(close);
        content.addView(pickup);
        content.addView(time);
        content.addView(addToCalendar);
        setContentView(content);
        super.onCreate(savedInstanceState);
        PreorderCommand.Info info = presenter != null ? ((PreorderView) presenter).info : null;
        if (info != null) {
            pickup.setText(((PreorderView) presenter).subject());
            time.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(info.time)));
        }
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    @Override
    public Object getActionButton() {
        return addToCalendar;
    }
}
