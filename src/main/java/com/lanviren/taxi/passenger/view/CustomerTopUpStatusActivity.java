package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import app.presenter3.ToolbarModel;
import app.status.StatusViewModel;

/**
 * Hosts a finished top-up's status (app.payment.StatusPresenter, whose view presenter is
 * app.status.StatusViewModel; app.children.ChildManagerImpl hosts it by that class): the amount
 * added and its method, and close. The top-up's confirmation opens it once the server has
 * credited the wallet, and closes with it.
 */
public final class CustomerTopUpStatusActivity extends ScreenActivity implements ToolbarModel.Host {
    public ButtonWidget close;
    public TextWidget status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        status = new TextWidget(this);
        content.addView(close);
        content.addView(status);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The status the screen shows, once it has shown it. */
    @Override
    protected void onStart() {
        super.onStart();
        StatusViewModel model = presenter instanceof StatusViewModel ? (StatusViewModel) presenter : null;
        if (model != null && model.status != null) {
            status.setText(String.format(java.util.Locale.ROOT, "%.2f %s %s", model.status.amount.amount / 100.0,
                    model.status.amount.currency, model.status.paymentMethod));
        }
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    @Override
    public Object getActionButton() {
        return null;
    }
}
