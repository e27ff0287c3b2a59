package com.lanviren.taxi.android.presentation.checkout;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.presenter.StepView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

/**
 * Hosts the launch flow's card step (app.payment.CheckoutPresenter, whose view presenter is
 * app.presenter.StepView): its title, shown in full unless the step's panel is collapsed, the
 * account's saved cards (each its label), and the button that goes on, disabled while the step
 * takes the input in. The card step of the launch
 * flow opens it (app.api2.ValueConsumer 13).
 */
public final class CardStepActivity extends ScreenActivity implements StepView.Display {
    public TextWidget title;
    public ButtonWidget proceed;
    /** The saved cards, one label each. */
    public LinearLayout cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextWidget(this);
        title.setText("Payment card");
        proceed = new ButtonWidget(this);
        proceed.setText("Continue");
        proceed.setOnClickListener(v -> ((StepView) presenter).proceed());
        cards = new LinearLayout(this);
        cards.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(cards);
        content.addView(proceed);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The step's flags (app.screen.ScreenState.Flag): the full title, the disabled input and the saved cards. */
    @Override
    public void show(Enum<?> type, Object payload) {
        if (type == app.screen.ScreenState.Flag.SHOW_FULL_TITLE) {
            title.setVisible(Boolean.TRUE.equals(payload));
        } else if (type == app.screen.ScreenState.Flag.DISABLE_INPUT) {
            proceed.setEnabled(!Boolean.TRUE.equals(payload));
        } else if (type == app.screen.ScreenState.Flag.CARDS) {
            cards.removeAllViews();
            for (Object label : (java.util.List<?>) payload) {
                TextWidget card = new TextWidget(this);
                card.setText(String.valueOf(label));
                cards.addView(card);
            }
        }
    }
}
