package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;

import java.util.List;

import app.billing.PaymentMethod;
import commands.TopUpCommand;
import events.TopUpEvent;
import topupview.TopUpView;

/**
 * Hosts the top-up method chooser (app.payment.TopUpMethodsPresenter, whose view is
 * topupview.TopUpView; app.children.ChildManagerImpl hosts it by that class): back, and a button
 * for each method the screen shows, whose tap picks it. A top-up of a wallet with several methods
 * opens it (WalletStateCoordinator 3).
 */
public final class CustomerTopUpMethodsActivity extends ScreenActivity {
    public ButtonWidget back;
    public LinearLayout methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        back.setCallback(() -> send(TopUpEvent.Kind.EXIT, null));
        methods = new LinearLayout(this);
        methods.setOrientation(LinearLayout.VERTICAL);
        content.addView(back);
        content.addView(methods);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The methods the screen shows, once it has shown them. */
    @Override
    protected void onStart() {
        super.onStart();
        Object shown = presenter instanceof TopUpView ? ((TopUpView) presenter).shown(TopUpCommand.Type.SHOW_TOP_UP_METHODS) : null;
        if (shown != null && methods.getChildCount() == 0) {
            for (Object method : (List<?>) shown) {
                ButtonWidget row = new ButtonWidget(this);
                row.setValue(((PaymentMethod) method).name());
                row.setCallback(() -> send(TopUpEvent.Kind.SELECT_TOP_UP_METHOD, method));
                methods.addView(row);
            }
        }
    }

    private void send(TopUpEvent.Kind kind, Object method) {
        if (presenter instanceof TopUpView) {
            ((TopUpView) presenter).send(new TopUpEvent(kind, method));
        }
    }
}
