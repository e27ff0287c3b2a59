package com.lanviren.taxi.android.presentation.coupon;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;

import com.lanviren.taxi.android.presentation.widget.TextWidget;

import couponui.CouponActivationView;
import uievents.CouponUiEvent;
import viewstate.CouponViewState;

/**
 * Hosts the coupon activation screen (app.payment.CouponActivationPresenter, whose view is
 * couponui.CouponActivationView; app.children.ChildManagerImpl hosts it by that class): back, the
 * code field (filled once with the code the screen starts with), activate (on while a code is
 * typed) and the line that tells why the server refused a code. The screen is opened for a wallet
 * by the screens' router (a promo code's page: ReferralConsumer).
 */
public final class CouponActivationActivity extends ScreenActivity implements CouponActivationView.Display {
    public ButtonWidget back;
    public InputWidget code;
    public ButtonWidget activate;
    public TextWidget errorLine;
    /** Whether the code the screen starts with has filled the field. */
    private boolean filled;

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
        errorLine = new TextWidget(this);
        errorLine.setVisible(false);
        content.addView(errorLine);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show(CouponActivationView coupon) {
        Object start = coupon.shown(CouponViewState.Type.CODE);
        if (start != null && !filled) {
            filled = true;
            code.setText((CharSequence) start.toString());
        }
        // Activate is on only while a code has been typed.
        activate.setEnabled(Boolean.TRUE.equals(coupon.shown(CouponViewState.Type.ALLOW_ACTIVATE)));
        Object refusal = coupon.shown(CouponViewState.Type.SHOW_ERROR);
        errorLine.setText(refusal == null ? null : refusal.toString());
        errorLine.setVisible(refusal != null);
    }

    private void send(CouponUiEvent.Type type, Object payload) {
        if (presenter instanceof CouponActivationView) {
            ((CouponActivationView) presenter).send(new CouponUiEvent(type, payload));
        }
    }
}
