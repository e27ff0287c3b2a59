package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.presenter3.ToolbarModel;
import app.web.WebModel;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

/**
 * Hosts a card's 3-D Secure check (screens.ResultScreen, whose view presenter is app.web.WebModel);
 * the navigator starts it with the screen's controller id. Its plain view shows the address of the
 * bank's page; the close button leaves the page, which ends the check.
 */
public final class Card3DSecureActivity extends ScreenActivity implements ToolbarModel.Host, WebModel.Host {
    public ButtonWidget close;
    public TextWidget page;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        page = new TextWidget(this);
        content.addView(close);
        content.addView(page);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    @Override
    public Object getActionButton() {
        return null;
    }

    @Override
    public Object getPage() {
        return page;
    }
}
