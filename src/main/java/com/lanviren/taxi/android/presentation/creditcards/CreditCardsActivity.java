package com.lanviren.taxi.android.presentation.creditcards;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import binding.TextTarget;
import cardlist.CardsView;
import cardrows.CardsScreen;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import models.ListModel;

/**
 * Hosts the saved cards (app.cards.ui.CardsPresenter, whose view presenter is
 * app.cards.state.CardsStateMachine); ActivityNavigator starts it with the screen's controller id.
 * Its toolbar has the back button and the add-card button; each row shows a card (its masked
 * number and expiry) with the button that deletes it (the swipe of a row).
 */
public final class CreditCardsActivity extends ScreenActivity implements CardsView, app.cards.state.CardsViewState, screen.ViewModel.Host {
    public ButtonWidget back;
    public ButtonWidget add;
    public TextWidget progress;
    public TextWidget header;
    public ListWidget cards;
    public TextWidget footer;
    public TextWidget notice;
    /** Told of each row whose delete button is pressed. */
    public Consumer<Object> deleted;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        add = new ButtonWidget(this);
        progress = new TextWidget(this);
        header = new TextWidget(this);
        cards = new ListWidget(this);
        cards.rowFactory = Row::new;
        cards.setRowBinder((item, row) -> ((Row) row).show((CardsScreen.CardRow) item));
        footer = new TextWidget(this);
        notice = new TextWidget(this);
        content.addView(back);
        content.addView(add);
        content.addView(progress);
        content.addView(header);
        content.addView(cards);
        content.addView(footer);
        content.addView(notice);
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

    /** The rows' delete buttons: the row's card goes to the listener. */
    @Override
    public ListModel getDeletedCards() {
        return new ListModel() {
            @Override
            public void setItems(List<?> items) {
            }

            @Override
            public void setOnItemClickListener(Consumer<Object> listener) {
                deleted = listener;
            }

            @Override
            public void setRowBinder(BiConsumer<Object, Object> binder) {
            }
        };
    }

    @Override
    public TextTarget getFooterText() {
        return footer;
    }

    @Override
    public Object getNotice() {
        return notice;
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    @Override
    public Object getActionButton() {
        return add;
    }

    @Override
    public Object getProgress() {
        return progress;
    }

    /** One card: its masked number and expiry, and the button that deletes it. */
    public final class Row extends LinearLayout {
        public final TextWidget label;
        public final ButtonWidget delete;

        public Row(Context context) {
            super(context);
            label = new TextWidget(context);
            delete = new ButtonWidget(context);
            delete.setText(R.string.card_delete);
            addView(label);
            addView(delete);
        }

        void show(CardsScreen.CardRow card) {
            label.setText(card.expiry == null ? card.maskedNumber : card.maskedNumber + "  " + card.expiry);
            delete.setCallback(() -> {
                if (deleted != null) {
                    deleted.accept(card);
                }
            });
        }
    }
}
