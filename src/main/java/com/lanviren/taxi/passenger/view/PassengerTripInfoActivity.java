/*
 * Builds the trip details screen in code and hands its widgets to the ride screen's presenter
 * through the RideView getters. onCreate stacks the widgets in a vertical LinearLayout, with the
 * inflated info layout between the queue label and the active group. It then builds the info
 * holders and calls super.onCreate last, so the presenter, attached there, finds every field
 * already set. Dialogs come in through getDialogHost. It turns each DialogSpec into an AlertDialog
 * and pushes the chosen intent into the dialog subject of the presenter's current RideState.
 * shownDialog holds the one open dialog, so a newer dialog or onDestroy can dismiss it.
 */
package com.lanviren.taxi.passenger.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemView;
import app.geo.util.Pair2;
import app.ride3.RideState;
import app.ride3.RideView;
import app.widget.ValueReceiver;

import binding.TextTarget;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import dialogs.DialogSpec;

import groups.VisibilityGroup;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import map.MapView;

import properties.ButtonProperty;
import properties.LinkProperty;

/**
 * The trip details screen (app.payment.OrderDetailViewModel, whose view presenter is the ride
 * screen's, app.ride3.RidePresenter; app.children.ChildManagerImpl launches it with the screen's
 * controller id): the order's places and status, the time, duration, distance and service rows of
 * its layout, its cost rows and stops (each row a FirstItemViewHolder or SecondItemViewHolder),
 * the driver, the price, and the back, delete and cancel buttons; the dialogs it is asked to show
 * send their choices back to the ride screen. There is no map on it.
 */
public final class PassengerTripInfoActivity extends ScreenActivity implements RideView {
    /**
     * Button here is the nested class below: a ButtonWidget that also serves as ButtonProperty and
     * LinkProperty, so one type fits both the button getters and getCompanyLink.
     */
    public Button back;
    public TextWidget pickup;
    public TextWidget destination;
    public TextWidget dropoffDetail;
    public TextWidget time;
    public TextWidget queue;
    /**
     * Holds the cost rows; the presenter shows or hides them together through getActiveGroup.
     */
    public Group active;
    public Rows costs;
    public Rows stops;
    public Group driver;
    public TextWidget userName;
    public TextWidget driverName;
    public TextWidget driverPhone;
    public TextWidget comment;
    public TextWidget provider;
    public TextWidget price;
    public Button phase;
    public Button company;
    public Button delete;
    public Button cancel;
    public TripInfoDurationViewHolder duration;
    public TripInfoDistanceViewHolder distance;
    public TripInfoServiceTypeViewHolder serviceType;
    public TripInfoTimeAndDateViewHolder timeAndDate;
    public TripInfoCostListViewHolder costList;
    public TripDriverRatingViewHolder rating;
    /**
     * The dialog now on screen, or null once onDestroy has dismissed it.
     */
    public AlertDialog shownDialog;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = add(content, new Button(this));
        pickup = add(content, new TextWidget(this));
        destination = add(content, new TextWidget(this));
        dropoffDetail = add(content, new TextWidget(this));
        time = add(content, new TextWidget(this));
        queue = add(content, new TextWidget(this));
        // Inflated with attachToRoot false and then added by hand, so it sits after the queue
        // label and before the active group; the rating holder is built over this view.
        View info = getLayoutInflater().inflate(R.layout.activity_passenger_trip_info, content, false);
        content.addView(info);
        active = add(content, new Group(this));
        // Each cost row is a Row passed through the first holder factory, and the holder's
        // itemView becomes the list's row view; stops do the same with the second factory.
        costs = active.add(new Rows(this, context -> TripInfoFirstViewHolderFactory.INSTANCE.invoke(new Row(context)).itemView));
        stops = add(content, new Rows(this, context -> TripInfoSecondViewHolderFactory.INSTANCE.invoke(new Row(context)).itemView));
        driver = add(content, new Group(this));
        userName = driver.add(new TextWidget(this));
        driverName = driver.add(new TextWidget(this));
        driverPhone = driver.add(new TextWidget(this));
        comment = driver.add(new TextWidget(this));
        company = driver.add(new Button(this));
        provider = add(content, new TextWidget(this));
        price = add(content, new TextWidget(this));
        phase = add(content, new Button(this));
        delete = add(content, new Button(this));
        cancel = add(content, new Button(this));
        cancel.setText(R.string.order_cancel);
        setContentView(content);
        // The info holders get this activity only after setContentView, so the whole content tree,
        // inflated layout included, is in place by then.
        duration = new TripInfoDurationViewHolder(this);
        distance = new TripInfoDistanceViewHolder(this);
        serviceType = new TripInfoServiceTypeViewHolder(this);
        timeAndDate = new TripInfoTimeAndDateViewHolder(this);
        costList = new TripInfoCostListViewHolder(this);
        rating = new TripDriverRatingViewHolder((ViewGroup) info);
        // Must stay last: the presenter attaches here and reads the getters, which would return
        // null for any field not yet assigned.
        super.onCreate(savedInstanceState);
    }

    /** The rows of this screen are all in its layout, so a lookup never gives null. */
    @Override
    @androidx.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        // Throws NullPointerException for an id missing from the content, rather than returning
        // null to the caller.
        return java.util.Objects.requireNonNull(super.findViewById(id));
    }

    /**
     * Adds the view and returns it, so a field can be assigned in the same step; the order of
     * calls is the on-screen order.
     */
    private static <V extends View> V add(ViewGroup parent, V view) {
        parent.addView(view);
        return view;
    }

    @Override public TextTarget getPickupLabel() { return pickup; }
    @Override public TextTarget getDestinationLabel() { return destination; }
    /** The details show no map. */
    @Override public MapView getMapView() { return null; }
    @Override public TextTarget getUserName() { return userName; }
    @Override public TripInfoDurationViewHolder getDurationInfo() { return duration; }
    @Override public VisibilityGroup getActiveGroup() { return active; }
    @Override public TripInfoCostListViewHolder getCostListInfo() { return costList; }
    @Override public TripInfoDistanceViewHolder getDistanceInfo() { return distance; }
    @Override public VisibilityGroup getDriverInfoGroup() { return driver; }
    @Override public TextTarget getDriverName() { return driverName; }
    @Override public TextTarget getDriverPhone() { return driverPhone; }
    @Override public ButtonProperty getDeleteButton() { return delete; }
    /**
     * The presenter's stop list is backed by the cost rows; getRouteList below is backed by the
     * stops list.
     */
    @Override public app.widgets.ListWidget getStopList() { return costs; }
    @Override public TextTarget getComment() { return comment; }
    @Override public TextTarget getProviderLabel() { return provider; }
    @Override public TripInfoServiceTypeViewHolder getServiceTypeInfo() { return serviceType; }
    @Override public TripInfoTimeAndDateViewHolder getTimeAndDateInfo() { return timeAndDate; }
    @Override public TextTarget getPriceLabel() { return price; }
    @Override public ButtonProperty getPhaseButton() { return phase; }
    @Override public app.widgets.ListWidget getRouteList() { return stops; }
    @Override public LinkProperty getCompanyLink() { return company; }
    @Override public ButtonProperty getBackButton() { return back; }
    @Override public TextTarget getTimeLabel() { return time; }
    @Override public TextTarget getDropoffDetail() { return dropoffDetail; }
    @Override public TextTarget getOperationQueue() { return queue; }
    @Override public ButtonProperty getCancelButton() { return cancel; }

    /** Shows the ride screen's dialog: a choice's intent goes back to the screen's dialog. */
    @Override
    public ValueReceiver<Object> getDialogHost() {
        // Each call returns a new receiver, but they all share shownDialog; only setValue acts,
        // and label, enabled and visible changes are ignored.
        return new ValueReceiver<Object>() {
            @Override
            public void setValue(Object value) {
                // Dismissing the previous dialog first keeps at most one of them open.
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                // The value must be a DialogSpec, or this cast throws ClassCastException.
                DialogSpec spec = (DialogSpec) value;
                // Items come first and options after, in the same order as labels, so the tapped
                // index picks the matching choice. For example, with 2 items and 1 option there
                // are 3 labels, and tapping the third (which = 2) runs the option's supplier.
                List<Pair2<Supplier<?>, String>> choices = new java.util.ArrayList<>(spec.items);
                choices.addAll(spec.options);
                String[] labels = new String[choices.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = choices.get(i).second;
                }
                shownDialog = new AlertDialog.Builder(PassengerTripInfoActivity.this).setTitle(spec.title)
                        .setItems(labels, (dialog, which) -> {
                            // The supplier runs only on the tap. A null result sends nothing; any
                            // other value goes to the current RideState's dialog subject, which
                            // requires the presenter to be a RidePresenter.
                            Object intent = choices.get(which).first.get();
                            if (intent != null) {
                                ((RideState) ((app.ride3.RidePresenter) presenter).currentState()).dialog.subject.onNext(intent);
                            }
                        }).show();
            }

            @Override
            public void setLabel(String label) {
            }

            @Override
            public void setEnabled(boolean enabled) {
            }

            @Override
            public void setVisible(boolean visible) {
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open dialog so it does not outlive its window with the activity; clearing
        // the field marks that none is shown.
        if (shownDialog != null) {
            shownDialog.dismiss();
            shownDialog = null;
        }
        super.onDestroy();
    }

    /** A button of the screen (the back, phase, delete and cancel buttons, the company's link). */
    public static final class Button extends ButtonWidget implements ButtonProperty, LinkProperty {
        public Button(Context context) {
            super(context);
        }
    }

    /** Views that show and hide together (the active ride's, the driver's). */
    public static final class Group extends LinearLayout implements VisibilityGroup {
        public Group(Context context) {
            super(context);
            // Vertical, so the group's views stack like the screen's own content.
            setOrientation(VERTICAL);
        }

        <V extends View> V add(V view) {
            addView(view);
            return view;
        }

        @Override
        public void setVisible(boolean visible) {
            // GONE rather than INVISIBLE, so a hidden group takes no space and the views below
            // move up.
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** A list of the screen's rows, each filled by the binder the screen gives it. */
    public static final class Rows extends ListWidget implements app.widgets.ListWidget<Object> {
        public Rows(Context context, java.util.function.Function<Context, View> rows) {
            super(context);
            // Every row view the list creates comes from this function, called with the list's
            // context.
            rowFactory = rows;
        }

        @Override
        public void setBinder(Object binder) {
            // The binder must be an ItemBinder; each row view is cast to ItemView when bound, so
            // the views the factory makes must be ItemViews.
            app.itembinding.ItemBinder<Object> rows = (app.itembinding.ItemBinder<Object>) binder;
            setRowBinder((item, row) -> rows.bind(item, (ItemView) row));
        }

        /** The ride screen's rows are neither swiped away nor moved. */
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

    /** One row: its label and its value. */
    public static final class Row extends LinearLayout implements RideView.RideLabels {
        /**
         * The label is added before the value, so it shows first in the row.
         */
        public final TextWidget label;
        public final TextWidget value;

        public Row(Context context) {
            super(context);
            label = new TextWidget(context);
            value = new TextWidget(context);
            addView(label);
            addView(value);
        }

        @Override
        public TextTarget getLabel() {
            return label;
        }

        @Override
        public TextTarget value() {
            return value;
        }
    }

    /** The first row of the trip info list. */
    public static final class FirstItemViewHolder extends RecyclerView.ViewHolder {
        public FirstItemViewHolder(View view) {
            super(view);
        }
    }

    /** The second row of the trip info list. */
    public static final class SecondItemViewHolder extends RecyclerView.ViewHolder {
        public SecondItemViewHolder(View view) {
            super(view);
        }
    }
}
