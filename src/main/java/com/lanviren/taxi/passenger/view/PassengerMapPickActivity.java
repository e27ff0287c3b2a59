package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.api.Point;
import app.api.Square;
import app.api.Waypoint;
import app.map.motion.FeatureHost;
import app.map.motion.MapOverlay;
import app.presenter3.ToolbarModel;
import app.waypointselect.WaypointSelectView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The map pick ("pick on the map" in the route editor; app.payment.WaypointSelectPresenter, whose
 * view presenter is app.waypointselect.WaypointSelectView): a plain map (HomeMap) that the
 * picker's pin follows, the address of the point the map stopped at, why the point may not be
 * picked (no service there), close and confirm (on while the picker allows the point). It also
 * shows the location screen (app.payment.LocationPresenter, view presenter viewmodel.LocationViewModel:
 * the stops list's point picker), whose overlay follows its map the same way.
 */
public final class PassengerMapPickActivity extends ScreenActivity implements ToolbarModel.Host, FeatureHost, WaypointSelectView.Display,
        viewmodel.LocationViewModel.Display {
    public final HomeMap map = new HomeMap();
    public MapOverlay.FeatureListener mapListener;
    public TextWidget address;
    /** Why the point may not be picked: the service availability there, when there is none. */
    public TextWidget reason;
    public ButtonWidget close;
    public ButtonWidget confirm;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        address = new TextWidget(this);
        reason = new TextWidget(this);
        close = new ButtonWidget(this);
        confirm = new ButtonWidget(this);
        confirm.setText(R.string.map_pick_confirm);
        content.addView(close);
        content.addView(address);
        content.addView(reason);
        content.addView(confirm);
        setContentView(content);
        super.onCreate(savedInstanceState);
        if (presenter instanceof WaypointSelectView) {
            ((WaypointSelectView) presenter).mapHost.attach(this);
        } else if (presenter instanceof viewmodel.LocationViewModel) {
            ((viewmodel.LocationViewModel) presenter).map.attachListener(this);
        }
    }

    /** The passenger moved the map and it stopped with its centre at the point. */
    public void stopAt(Point point) {
        map.setStartPoint(new Square(point, map.span));
        if (mapListener != null) {
            mapListener.moving(true);
            mapListener.moving(false);
        }
    }

    /** The picker's overlay follows this activity's map. */
    @Override
    public void setFeatureListener(MapOverlay.FeatureListener listener) {
        mapListener = listener;
        listener.accept(map);
    }

    /** The address of the point found under the pin, whether it may be confirmed and why not, on the main thread. */
    @Override
    public void show(WaypointSelectView picker) {
        draw(picker.location, picker.confirmEnabled, picker.localization);
    }

    /** The location screen's point, as the map pick's (the stops list's new stop, the address screen's point). */
    @Override
    public void show(viewmodel.LocationViewModel picker) {
        draw(picker.state, picker.state.confirmEnabled, picker.localization);
    }

    private void draw(viewmodel.LocationViewState state, boolean confirmable, app.localization.LocalizationManager texts) {
        Object waypoint = state.waypoint;
        String refusal = state.availability == availability.Availability.NOT_AVAILABLE ? texts.getCommonStrings().table().noServiceMessage() : null;
        runOnUiThread(() -> {
            address.setValue(waypoint instanceof Waypoint && ((Waypoint) waypoint).address != null
                    ? ((Waypoint) waypoint).address.formattedAddress : null);
            reason.setValue(refusal);
            confirm.setEnabled(confirmable);
        });
    }

    @Override
    public Object getNavigationButton() {
        return close;
    }

    @Override
    public Object getActionButton() {
        return confirm;
    }
}
