package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.items.ItemEvent;
import app.map.motion.MapOverlay;
import app.passenger.main.MainView;
import app.rxcache.StopSignal;
import app.sidemenu.NavigationView;
import app.theme.Theme;
import app.widget.EventStream;
import app.widget.StatusLabel;

import binding.Binder;
import binding.BinderTarget;
import binding.Holder;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import focus.ActionField;
import focus.EnabledRunnableField;
import focus.ViewHolderBase;

/**
 * The main screen (the map, pickup and where to, the ride): hosts the screen of HomePresenter
 * that its controller id names (app.startup.ActorLoader starts it when the home screen enters).
 * Its view is Main, a plain view with the controls that the home screen's view presenter
 * (app.passenger.main.MainBindings) binds, and the side menu's rows; like a ScreenActivity that
 * shows none, it hands out no text input and no action line.
 */
public final class PassengerMainActivity extends ScreenActivity {
    /** The activity side that the main screen's destination rows are handed (MainView.MainHost). */
    public interface Host {
    }

    /** What the activity hands the destination rows. */
    public final Host host = new Host() {
    };
    public Main main;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        main = new Main(this);
        setContentView(main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected app.presenter2.PresenterContract screenView() {
        return main;
    }

    /**
     * The main screen's view: the wallet's balance (its label and the button that opens the
     * wallet), the wallet's top-up, "where to" (the order's button), the time chooser, the map
     * panel's delivery button, the payment line, the saved places' rows, the navigation panel and
     * the side menu; the messages the screen shows.
     */
    public static final class Main extends LinearLayout implements MainView, tracking.RouteItem, app.presenter2.PresenterOwner, map.MapView {
        public final Line balanceLabel;
        public final Action balance;
        public final Action topUp;
        public final Action chooseTime;
        public final Action delivery;
        public final Line payment;
        /** The order's button as the bindings hold it; the whereTo button shows its text and runs its callback. */
        public final EnabledRunnableField order = new EnabledRunnableField();
        public final ButtonWidget whereTo;
        public final Places places;
        public final TextWidget navigation;
        public final SideMenu sideMenu;
        public final TextWidget message;
        /** The map's features listener (the pickup's map overlay), handed the map. */
        public MapOverlay.FeatureListener features;
        /** The map the orders' trip overlays show on (app.base.ErrorHandler.addLayer). */
        public final HomeMap map = new HomeMap();

        public Main(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            balanceLabel = new Line(this);
            balance = add(new Action(context));
            topUp = add(new Action(context));
            chooseTime = add(new Action(context));
            delivery = add(new Action(context));
            payment = new Line(this);
            whereTo = add(new ButtonWidget(context));
            order.shown = whereTo;
            whereTo.setCallback(() -> {
                if (order.enabled && order.callback != null) {
                    order.callback.run();
                }
            });
            places = add(new Places(context));
            navigation = add(new TextWidget(context));
            sideMenu = add(new SideMenu(context));
            message = add(new TextWidget(context));
        }

        private <V extends View> V add(V view) {
            addView(view);
            return view;
        }

        @Override
        public ActionField getActiveRide() {
            return balance;
        }

        @Override
        public ActivityView getActivityView() {
            return chooseTime;
        }

        @Override
        public ActionField getSession() {
            return topUp;
        }

        @Override
        public EventStream<ItemEvent<MainHost, StopSignal>> getEvents() {
            return places;
        }

        @Override
        public EnabledRunnableField getFareCalculator() {
            return order;
        }

        @Override
        public MapPanelView getMapView() {
            return delivery;
        }

        @Override
        public void showMessage(String text) {
            message.setText(text);
        }

        @Override
        public ViewHolderBase getTripRoute() {
            return payment;
        }

        @Override
        public NavigatorView getNavigator() {
            return navigation::setVisible;
        }

        @Override
        public NavigationView getSideMenuView() {
            return sideMenu;
        }

        @Override
        public ViewHolderBase getTripDetails() {
            return balanceLabel;
        }

        /**
         * The pickup's overlay (its marker, the drivers near it) shows on this view's map; so does
         * the order screen's that lies over it (the last to attach hears the map move).
         */
        @Override
        public void setFeatureListener(MapOverlay.FeatureListener listener) {
            features = listener;
            listener.accept(map);
        }

        /** The passenger moved the map and it stopped with its centre at the point. */
        public void stopAt(app.api.Point point) {
            map.setStartPoint(new app.api.Square(point, map.span));
            if (features != null) {
                features.moving(true);
                features.moving(false);
            }
        }

        /** The screen's look comes from the app's theme: it picks no card theme of its own. */
        @Override
        public Theme getTheme() {
            return null;
        }

        /** The main screen shows no text input (the bindings' operation queue finds none). */
        @Override
        public Object getItem() {
            return null;
        }

        /** The main screen has no action line. */
        @Override
        public widgets.LabelWidget presenter() {
            return null;
        }

        /** The router the screen's presenter hands its view. */
        public Router router;

        @Override
        public void setRouter(Router router) {
            this.router = router;
        }
    }

    /** A button of the main screen: its text, whether it shows, and its press. */
    public static final class Action extends ButtonWidget implements ActionField, ActivityView, MapPanelView {
        public Action(Context context) {
            super(context);
        }
    }

    /** A text line of the main screen, added to its parent under an id of its own. */
    public static final class Line extends ViewHolderBase<TextView> {
        public Line(LinearLayout parent) {
            super(withText(parent), parent.getChildAt(parent.getChildCount() - 1).getId());
        }

        private static View withText(LinearLayout parent) {
            TextWidget text = new TextWidget(parent.getContext());
            text.setId(View.generateViewId());
            parent.addView(text);
            return parent;
        }

        @Override
        public void setValue(String value) {
            view.setText(value);
        }
    }

    /** The saved places' rows: the presenter's binder fills each row (a Row) with its place. */
    public static final class Places extends ListWidget implements EventStream<ItemEvent<MainView.MainHost, StopSignal>>, BinderTarget {
        public Places(Context context) {
            super(context);
            rowFactory = Row::new;
        }

        @Override
        public void setBinder(Object binder) {
            setRowBinder((item, row) -> ((Binder) binder).bind(item, (Holder) row));
        }
    }

    /** One saved place's row: its label, in the look of its status. */
    public static final class Row extends TextView implements MainView.MainHost, Holder, StatusLabel {
        public Status status;

        public Row(Context context) {
            super(context);
        }

        @Override
        public Host getActivityHost() {
            return ((PassengerMainActivity) getContext()).host;
        }

        @Override
        public StatusLabel control() {
            return this;
        }

        @Override
        public void setValue(String value) {
            setText(value);
        }

        /** A saved place shows green, a temporary one grey. */
        @Override
        public void update(Status status) {
            this.status = status;
            setTextColor(status == Status.SUCCESS ? Color.rgb(0, 128, 0) : Color.DKGRAY);
        }
    }

    /** The side menu: one row per menu section (its text as the menu's view presenter writes it, MenuViewModel.rowText). */
    public static final class SideMenu extends ListWidget implements NavigationView {
        public SideMenu(Context context) {
            super(context);
        }

        @Override
        public void openPage(String url) {
            getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        }
    }
}
