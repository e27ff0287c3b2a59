package com.lanviren.taxi.android.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import accounts.AccountScreen;
import app.routes.view.RouteListView;
import app.widget.ValueReceiver;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import io.reactivex.rxjava3.core.Observable;

/**
 * Hosts the launch flow's profile picker (app.controller.ProfileViewController), the company and
 * account list (app.routes.screen.RouteScreenPresenter, modelled by RouteListState): its title
 * (the model's route text, which it looks up as the view's item clicks, app.session.MappingFunction
 * 20) and its list of companies (the model's cards, looked up as the view's name, ValueMapper 16),
 * one row per company showing its name; a tap on a row picks that company.
 */
public final class ProfilePickerActivity extends ScreenActivity implements RouteListView, app.history.HistoryView, yd.Option {
    public TextWidget title;
    public ListWidget profiles;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextWidget(this);
        profiles = new ListWidget(this);
        profiles.rowFactory = Row::new;
        content.addView(title);
        content.addView(profiles);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** The list of companies (RouteListState.cardRelay). */
    @Override
    public Object getName() {
        return profiles;
    }

    /** The title (RouteListState.routeRelay). */
    @Override
    public Object itemClicks() {
        return title;
    }

    @Override
    public Observable<Object> filterClicks() {
        return null;
    }

    /** A company's row: its name (MultiplexCallback.bindName). */
    public static final class Row extends TextView implements AccountScreen.Display, ValueReceiver<String> {
        public Row(Context context) {
            super(context);
        }

        @Override
        public ValueReceiver<String> name() {
            return this;
        }

        @Override
        public void setValue(String value) {
            setText(value);
        }

        @Override
        public void setLabel(String label) {
            setContentDescription(label);
        }

        @Override
        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
