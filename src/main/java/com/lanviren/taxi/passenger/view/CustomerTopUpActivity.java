package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import app.presenter3.ToolbarModel;
import app.topup.TopUpViewModel;
import app.viewstate.TopUpModel;

/**
 * Hosts the wallet top-up amount screen (app.payment.TopUpPresenter, whose view presenter is
 * app.topup.TopUpViewModel): its back button, the amount field, Continue (the toolbar's action
 * button) and the line that names the limit an amount breaks. A tap on a balance of the wallet
 * screen opens it (app.children.ChildManagerImpl, by its view presenter).
 */
public final class CustomerTopUpActivity extends ScreenActivity implements ToolbarModel.Host, TopUpViewModel.Screen {
    public ButtonWidget back;
    public InputWidget amount;
    public ButtonWidget next;
    public TextWidget errorLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        amount = new InputWidget(this);
        next = new ButtonWidget(this);
        errorLine = new TextWidget(this);
        for (View part : new View[]{back, amount, errorLine, next}) {
            content.addView(part);
        }
        setContentView(content);
        super.onCreate(savedInstanceState);
        if (presenter instanceof TopUpViewModel) {
            TopUpViewModel model = (TopUpViewModel) presenter;
            amount.setListener(model::enterAmount);
            show(model);
        }
    }

    /** The limit error the screen last showed ("minimum" or "limit" with the limit), or none; Continue only while enabled. */
    @Override
    public void show(TopUpViewModel model) {
        next.setEnabled(model.continueEnabled);
        boolean failed = model.error != null && model.errorLimit != null;
        errorLine.setText(failed ? String.format(java.util.Locale.ROOT, "%s %.2f %s",
                model.error == TopUpModel.Event.SHOW_ERROR_MINIMAL_VALUE ? "minimum" : "limit",
                model.errorLimit.amount / 100.0, model.errorLimit.currency) : "");
        errorLine.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    @Override
    public Object getActionButton() {
        return next;
    }
}
