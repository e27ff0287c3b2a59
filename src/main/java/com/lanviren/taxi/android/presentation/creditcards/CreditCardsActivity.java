package com.lanviren.taxi.android.presentation.creditcards;

import android.os.Bundle;
import android.widget.LinearLayout;

import binding.TextTarget;
import cardlist.CardsView;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import models.ListModel;

/** Hosts the saved cards; ActivityNavigator starts it with the screen's controller id. */
public final class CreditCardsActivity extends ScreenActivity implements CardsView {
    public TextWidget header;
    public ListWidget cards;
    public TextWidget footer;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        header = new TextWidget(this);
        cards = new ListWidget(this);
        footer = new TextWidget(this);
        content.addView(header);
        content.addView(cards);
        content.addView(footer);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public TextTarget getHeaderText() {
        return header;
    }

    @Override
    public ListModel getCardsList() {
        return cards;
    }

    @Override
    public TextTarget getFooterText() {
        return footer;
    }
}
