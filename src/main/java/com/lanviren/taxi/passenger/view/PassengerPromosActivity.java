package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Navigator;
import app.presenter3.ToolbarModel;
import app.promos.PassengerPromosView;
import app.widget.ValueReceiver;
import app.widgets.IconView;
import app.widgets.StatusView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;

import focus.LabelView;

/**
 * Hosts the promos screen (app.payment.AboutPresenter, whose view presenter is
 * app.promos.PassengerPromosPresenter): its back button, its add-promo button and its promo rows
 * (each its title, description, bonus, uses left, code and share link; the last row shares the
 * app), and the coupons apart (each its name, subtitle, hint and total). A tap on a row's link shares the promo: the share text is kept as the screen's shared text.
 * The side menu's PROMO row opens it (app.children.ChildManagerImpl, "promo_codes").
 */
public final class PassengerPromosActivity extends ScreenActivity implements PassengerPromosView, ToolbarModel.Host {
    /** One promo row. */
    public static final class PromoViewHolder extends RecyclerView.ViewHolder {
        public PromoViewHolder(View view) {
            super(view);
        }
    }

    /** The parts of a promo row (app.promos.PassengerPromosView.PromoDetailsView) that are no plain labels. */
    public static final class PromoItemHolder {
        /** The row's share link: it shows its text, and a tap runs the action given to it. */
        public interface LinkView extends ValueReceiver<String> {
            void setOnClick(Runnable action);
        }
    }

    public ButtonWidget back;
    public ButtonWidget addPromo;
    public RecyclerView promos;
    public PromosAdapter adapter;
    /** The coupons the screen lists apart from the promos (PromosViewModel.couponSelector). */
    public RecyclerView coupons;
    public PromosAdapter couponsAdapter;
    /** The last share message the screen showed. */
    public String shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        addPromo = new ButtonWidget(this);
        adapter = new PromosAdapter(parent -> new PromoRow(parent.getContext()));
        promos = new RecyclerView(this);
        promos.setAdapter(adapter);
        couponsAdapter = new PromosAdapter(parent -> new CouponRow(parent.getContext()));
        coupons = new RecyclerView(this);
        coupons.setAdapter(couponsAdapter);
        content.addView(back);
        content.addView(addPromo);
        content.addView(coupons);
        content.addView(promos);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public PromosAdapter getPromosAdapter() {
        return adapter;
    }

    @Override
    public void showShareLink(String text) {
        shared = text;
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    @Override
    public Object getActionButton() {
        return addPromo;
    }

    /** A label of a row. */
    public static class Label extends TextView implements LabelView {
        public Label(Context context) {
            super(context);
        }

        @Override
        public void setValue(String value) {
            setText(value);
        }

        @Override
        public void setLabel(String label) {
            setText(label);
        }

        @Override
        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** A row's share link: its text, and the action a tap runs. */
    public static final class Link extends Label implements PromoItemHolder.LinkView {
        public Link(Context context) {
            super(context);
        }

        @Override
        public void setOnClick(Runnable action) {
            setOnClickListener(v -> action.run());
        }
    }

    /** An image part of a row (its icon, its status mark). */
    public static final class Mark extends View implements IconView, StatusView {
        public Mark(Context context) {
            super(context);
        }
    }

    /** One promo row: its labels, its icon and status marks and its share link. */
    public static final class PromoRow extends LinearLayout implements PassengerPromosView.PromoDetailsView {
        public final Label title;
        public final Label description;
        public final Label amount;
        public final Label date;
        public final Label button;
        public final Link link;
        public final Mark icon;
        public final Mark status;

        public PromoRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            title = new Label(context);
            description = new Label(context);
            amount = new Label(context);
            date = new Label(context);
            button = new Label(context);
            link = new Link(context);
            icon = new Mark(context);
            status = new Mark(context);
            for (View part : new View[]{icon, status, title, description, amount, date, button, link}) {
                addView(part);
            }
        }

        @Override
        public LabelView getPromoTitle() {
            return title;
        }

        @Override
        public LabelView getPromoDescription() {
            return description;
        }

        @Override
        public StatusView getPromoStatus() {
            return status;
        }

        @Override
        public LabelView getPromoAmount() {
            return amount;
        }

        @Override
        public LabelView getPromoDate() {
            return date;
        }

        @Override
        public IconView getPromoIcon() {
            return icon;
        }

        @Override
        public LabelView getPromoButton() {
            return button;
        }

        @Override
        public PromoItemHolder.LinkView getPromoLink() {
            return link;
        }
    }

    /** One coupon row: its name, subtitle, hint and total. */
    public static final class CouponRow extends LinearLayout implements PassengerPromosView.PromoEditView {
        public final Label name;
        public final Label subtitle;
        public final Label hint;
        public final Label total;

        public CouponRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            name = new Label(context);
            subtitle = new Label(context);
            hint = new Label(context);
            total = new Label(context);
            for (View part : new View[]{name, subtitle, hint, total}) {
                addView(part);
            }
        }

        @Override
        public LabelView getName() {
            return name;
        }

        @Override
        public LabelView getSubtitle() {
            return subtitle;
        }

        @Override
        public LabelView getHint() {
            return hint;
        }

        @Override
        public LabelView getTotal() {
            return total;
        }
    }
}
