package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;

import app.events.WalletEvent;
import app.presenter3.ToolbarModel;
import app.view.WalletView;

/**
 * Hosts the wallet top-up's confirmation (app.payment.WalletTopUpPresenter, whose view presenter
 * is app.view.WalletView): its back button and its confirm button, which pays the top-up. The
 * amount screen's Continue opens it (app.children.ChildManagerImpl, by its view presenter).
 */
public final class CustomerWalletTopUpActivity extends ScreenActivity implements ToolbarModel.Host {
    public ButtonWidget back;
    public ButtonWidget confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        confirm = new ButtonWidget(this);
        content.addView(back);
        content.addView(confirm);
        setContentView(content);
        super.onCreate(savedInstanceState);
        confirm.setOnClickListener(tap -> ((WalletView) presenter).send(WalletEvent.Type.CONFIRM, null));
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    /** The confirmation's action is its own confirm button. */
    @Override
    public Object getActionButton() {
        return null;
    }
}
