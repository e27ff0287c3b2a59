package com.lanviren.taxi.android.presentation.checkout;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.presenter.StepView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

/**
 * Hosts the launch flow's card step (app.payment.CheckoutPresenter, whose view presenter is
 * app.presenter.StepView): its title, shown in full unless the step's panel is collapsed, and the
 * button that goes on, disabled while the step takes the input in. The card step of the launch
 * flow opens it (app.api2.ValueConsumer 13).
 */
public final class CardStepActivity extends ScreenActivity implements StepView.Display {
    public TextWidget title;
    public ButtonWidget proceed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextWidget(this);
        title.setText("Payment card");
        proceed = new ButtonWidget(this);
        proceed.setText("Continue");
        proceed.setOnClickListener(v -> ((StepView) presenter).proceed());
        content.addView(title);
        content.addView(proceed);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The step's flags: the full title (app.screen.ScreenState.Flag) and the disabled input. */
    @Override
    public void show(Enum<?> type, Object payload) {
        if (type == app.screen.ScreenState.Flag.SHOW_FULL_TITLE) {
            title.setVisible(Boolean.TRUE.equals(payload));
        } else if (type == app.screen.ScreenState.Flag.DISABLE_INPUT) {
            proceed.setEnabled(!Boolean.TRUE.equals(payload));
        }
    }
}
