package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import sosui.SosCancelView;
import uievents.SosUiEvent;
import viewstate.SosViewState;

/**
 * The SOS screen (app.payment.SosCancelPresenter, whose view presenter is sosui.SosCancelView;
 * app.children.ChildManagerImpl hosts it by that class): the seconds left before the main number
 * is dialled, a button for each number that calls it at once, and cancel.
 */
public final class PassengerSosActivity extends ScreenActivity implements SosCancelView.Display {
    public TextWidget countdown;
    public ButtonWidget mainNumber;
    public ButtonWidget secondaryNumber;
    public ButtonWidget cancel;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        countdown = new TextWidget(this);
        mainNumber = new ButtonWidget(this);
        mainNumber.setCallback(() -> send(SosUiEvent.Type.CALL, mainNumber.getText().toString()));
        secondaryNumber = new ButtonWidget(this);
        secondaryNumber.setCallback(() -> send(SosUiEvent.Type.CALL, secondaryNumber.getText().toString()));
        cancel = new ButtonWidget(this);
        cancel.setText(R.string.order_cancel);
        cancel.setCallback(() -> send(SosUiEvent.Type.CANCEL, null));
        content.addView(countdown);
        content.addView(mainNumber);
        content.addView(secondaryNumber);
        content.addView(cancel);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private void send(SosUiEvent.Type type, String number) {
        if (presenter instanceof SosCancelView) {
            ((SosCancelView) presenter).send(new SosUiEvent(type, number));
        }
    }

    /** The numbers and the seconds left, on the main thread. */
    @Override
    public void show(SosCancelView sos) {
        runOnUiThread(() -> {
            countdown.setValue(sos.secondsLeft);
            number(mainNumber, (String) sos.shown(SosViewState.Type.SET_MAIN_NUMBER));
            number(secondaryNumber, (String) sos.shown(SosViewState.Type.SET_SECONDARY_NUMBER));
        });
    }

    /** A number's button: the number, shown only when there is one. */
    private static void number(ButtonWidget button, String number) {
        button.setValue(number);
        button.setVisible(number != null);
    }
}
