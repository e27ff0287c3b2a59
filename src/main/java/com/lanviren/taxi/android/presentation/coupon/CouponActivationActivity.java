package com.lanviren.taxi.android.presentation.coupon;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;

import couponui.CouponActivationView;
import uievents.CouponUiEvent;

/**
 * Hosts the coupon activation screen (app.payment.CouponActivationPresenter, whose view is
 * couponui.CouponActivationView; app.children.ChildManagerImpl hosts it by that class): back, the
 * code field and activate. The screen is opened for a wallet by the screens' router (a promo
 * code's page: ReferralConsumer).
 */
public final class CouponActivationActivity extends ScreenActivity {
    public ButtonWidget back;
    public InputWidget code;
    public ButtonWidget activate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        back.setCallback(() -> send(CouponUiEvent.Type.BACK, null));
        code = new InputWidget(this);
        code.setListener(text -> send(CouponUiEvent.Type.CODE_CHANGED, text));
        activate = new ButtonWidget(this);
        activate.setCallback(() -> send(CouponUiEvent.Type.ACTIVATE, null));
        content.addView(back);
        content.addView(code);
        content.addView(activate);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private void send(CouponUiEvent.Type type, Object payload) {
        if (presenter instanceof CouponActivationView) {
            ((CouponActivationView) presenter).send(new CouponUiEvent(type, payload));
        }
    }
}
