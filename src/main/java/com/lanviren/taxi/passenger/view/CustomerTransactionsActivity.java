/*
 * Shows a wallet's transaction list and the controls around it, building every widget in onCreate
 * and handing each to the view presenter through the TransactionsView getters. Filters and
 * Sections own their child views: setItems and setSections discard the old rows and build new ones
 * from the data they are given. Taps do not act on their own; they pass the tapped data item to
 * whatever click listener was last registered. Row content for months and transactions comes from
 * binders the presenter supplies, applied each time the sections are rebuilt.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lists.FilterList;
import app.lists.SectionList;
import app.presenter3.ScreenModel;
import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;

import focus.Signal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Hosts the wallet's transactions screen (app.payment.FilterPresenter, whose view presenter is
 * app.transactions.TransactionsPresenter): its back button, its title, its filters (one row per
 * transaction type; a tap picks the type), its transactions under their months, its progress and
 * its empty-list notice. The wallet screen's history tab opens it (app.children.ChildManagerImpl).
 */
public final class CustomerTransactionsActivity extends ScreenActivity implements TransactionsView, ScreenModel.Host {
    /** One transaction row (app.transactions.TransactionsView.TransactionRowView). */
    public static final class TransactionHolder {
        /** The row's details action (getDetailsAction): the part of the row that opens the transaction's details. */
        public interface DetailsView {
        }
    }

    /**
     * These widgets stay null until onCreate builds them, and the getters return these same
     * instances.
     */
    public ButtonWidget back;
    public Label title;
    public Label progress;
    public Label empty;
    public Filters filters;
    public Sections sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        title = new Label(this);
        progress = new Label(this);
        empty = new Label(this);
        filters = new Filters(this);
        sections = new Sections(this);
        // The order of addView calls is the order on screen, top to bottom: back, title, filters,
        // progress, empty notice, transactions.
        content.addView(back);
        content.addView(title);
        content.addView(filters);
        content.addView(progress);
        content.addView(empty);
        content.addView(sections);
        setContentView(content);
        // The base onCreate runs only after every widget exists and the content view is set, so
        // anything it does through the getters finds them built.
        super.onCreate(savedInstanceState);
    }

    @Override
    public FilterList getFilters() {
        return filters;
    }

    @Override
    public Signal observeEmpty() {
        // The empty-list notice is a Label, which also serves as a Signal, so setVisible is what
        // shows or hides it.
        return empty;
    }

    @Override
    public SectionList getSectionList() {
        return sections;
    }

    /** The screen's title (TransactionsModel.filterSelector). */
    @Override
    public app.widgets.TextWidget getBalance() {
        return title;
    }

    @Override
    public Object getBackButton() {
        return back;
    }

    @Override
    public Object getProgress() {
        return progress;
    }

    /** A text of the screen or of a row: shown, hidden, or told a text. */
    public static class Label extends TextView implements app.widgets.TextWidget, Signal {
        public Label(Context context) {
            super(context);
        }

        @Override
        public void setText(String text) {
            super.setText(text);
        }

        @Override
        public void setValue(String value) {
            super.setText(value);
        }

        @Override
        public void setVisible(boolean visible) {
            // GONE rather than INVISIBLE, so a hidden label leaves no blank space in the vertical
            // layout.
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The filters: one row per filter item, showing its type (marked when selected); a tap picks it. */
    public static final class Filters extends LinearLayout implements FilterList {
        public final List<Object> items = new ArrayList<>();
        public Consumer<Object> clickListener;

        public Filters(Context context) {
            super(context);
        }

        @Override
        public void setItems(List<?> items) {
            // Clearing both the list and the views makes each call a full replacement, so repeated
            // calls never append and items stay index-aligned with the rows.
            this.items.clear();
            removeAllViews();
            for (Object item : items) {
                this.items.add(item);
                // Every item must be a FilterItem or the cast throws; a selected item whose type
                // prints as CARD is shown as "* CARD", an unselected one as "CARD".
                TransactionsPresenter.FilterItem filter = (TransactionsPresenter.FilterItem) item;
                Label row = new Label(getContext());
                row.setText((filter.selected ? "* " : "") + filter.type);
                row.setOnClickListener(v -> {
                    // The listener is read at tap time, so one set after setItems still applies;
                    // with none set the tap is ignored.
                    if (clickListener != null) {
                        clickListener.accept(item);
                    }
                });
                addView(row);
            }
        }

        @Override
        public void setOnItemClickListener(Consumer<Object> listener) {
            this.clickListener = listener;
        }

        @Override
        public void setRowBinder(BiConsumer<Object, Object> binder) {
        }

        @Override
        public void setBinder(Object binder) {
        }

        @Override
        public void setOnDeleteListener(Consumer<Object> listener) {
        }

        @Override
        public void setOnMoveListener(Consumer<Object> listener) {
        }

        @Override
        public void showSwipeDemo(Runnable onShown) {
        }
    }

    /** A month's header row. */
    public static final class HeaderRow extends Label implements TransactionsView.HeaderRowView {
        public HeaderRow(Context context) {
            super(context);
        }

        @Override
        public app.widgets.TextWidget getMonthText() {
            return this;
        }
    }

    /** A transaction's row: its amount (the item binder fills it); a tap opens its details. */
    public static final class TransactionRow extends Label implements TransactionsView.TransactionRowView, TransactionHolder.DetailsView {
        public final TransactionsPresenter.TransactionItem item;

        public TransactionRow(Context context, TransactionsPresenter.TransactionItem item) {
            super(context);
            this.item = item;
        }

        /** The row shows no icon. */
        @Override
        public app.widgets.ImageWidget getIcon() {
            return null;
        }

        @Override
        public app.widgets.TextWidget getAmountText() {
            return this;
        }

        @Override
        public TransactionHolder.DetailsView getDetailsAction() {
            return this;
        }
    }

    /** The transactions under their months: each section a header row and the rows of its transactions. */
    public static final class Sections extends LinearLayout implements SectionList {
        /**
         * Holds only transaction rows, not month headers, in the order they appear on screen.
         */
        public final List<TransactionRow> rows = new ArrayList<>();
        /**
         * Starts empty so a refresh before any setSections draws nothing instead of failing.
         */
        public List<?> sections = new ArrayList<>();
        public Supplier<Object> headerBinder;
        public Supplier<Object> itemBinder;
        public Consumer<Object> clickListener;

        public Sections(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        public void setSections(List<?> sections) {
            // The list is kept as given and read again on every later refresh.
            this.sections = sections;
            refresh();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void refresh() {
            // Each refresh rebuilds everything from sections, dropping old headers, rows and their
            // click handlers.
            removeAllViews();
            rows.clear();
            for (Object section : sections) {
                // Each section must be a Pair2 whose first is the month's header value and whose
                // second is a list of TransactionItem; a section holding two transactions adds one
                // header and two rows, and rows grows by two.
                app.geo.util.Pair2<?, ?> pair = (app.geo.util.Pair2<?, ?>) section;
                HeaderRow header = new HeaderRow(getContext());
                bind(headerBinder, pair.first, header);
                addView(header);
                for (Object item : (List<?>) pair.second) {
                    TransactionRow row = new TransactionRow(getContext(), (TransactionsPresenter.TransactionItem) item);
                    bind(itemBinder, item, row);
                    row.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.accept(item);
                        }
                    });
                    rows.add(row);
                    addView(row);
                }
            }
        }

        @SuppressWarnings("unchecked")
        private static void bind(Supplier<Object> binder, Object item, Object row) {
            // The supplier is asked once per row; the row is filled only if it yields a
            // BiConsumer, so a missing binder or any other result leaves the row blank.
            Object bind = binder == null ? null : binder.get();
            if (bind instanceof BiConsumer) {
                ((BiConsumer<Object, Object>) bind).accept(item, row);
            }
        }

        @Override
        public void setBinders(Supplier<Object> headerBinder, Supplier<Object> itemBinder) {
            // Setting binders redraws nothing; they take effect at the next refresh or
            // setSections.
            this.headerBinder = headerBinder;
            this.itemBinder = itemBinder;
        }

        @Override
        public void setOnItemClickListener(Consumer<Object> listener) {
            // Like the filters' listener, this one is read at tap time and a tap does nothing
            // while it is null.
            this.clickListener = listener;
        }

        @Override
        public void setOnRowEventListener(Consumer<Object> listener) {
        }
    }
}
