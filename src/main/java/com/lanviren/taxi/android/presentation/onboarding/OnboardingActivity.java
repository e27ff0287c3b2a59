package com.lanviren.taxi.android.presentation.onboarding;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.presenter3.ToolbarModel;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;

import onboarding.OnboardingModel;

/**
 * Hosts the wallet's onboarding (app.payment.OnboardingPresenter, whose view presenter is
 * onboarding.OnboardingModel): the topics it walks the passenger through and its close button,
 * which leaves it. The side menu's WALLET row opens it once before the wallet
 * (app.children.ChildManagerImpl, by its view presenter).
 */
public final class OnboardingActivity extends ScreenActivity implements ToolbarModel.Host {
    public ButtonWidget close;
    public ListWidget topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        topics = new ListWidget(this);
        content.addView(close);
        content.addView(topics);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The topics the screen was sent by the time it shows. */
    @Override
    protected void onStart() {
        super.onStart();
        if (presenter instanceof OnboardingModel) {
            topics.setItems(((OnboardingModel) presenter).topics);
        }
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    /** The onboarding has no action button. */
    @Override
    public Object getActionButton() {
        return null;
    }
}
