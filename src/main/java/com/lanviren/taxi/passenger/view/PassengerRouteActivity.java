package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import actions.RouteAction;

import app.api.Waypoint;
import app.route.RoutePresenter;
import app.suggest.SuggestionItem;
import app.widget.EmptyTextWatcher;

import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import model.RouteModel;

import route.model.RouteItem;

/**
 * The route editor ("where to" on the home screen; app.route.RoutePresenter, whose view side is
 * its model.RouteModel, filed with the navigator under its controller id): the destination's and
 * the pickup's fields, which show the editor's points and whose typed text goes to the editor, and
 * the suggestions the editor shows for them, a tap on one picking it; the pickup's field's focus
 * has the editor edit the pickup; "pick on the map" opens the map pick for the field being edited.
 */
public final class PassengerRouteActivity extends Activity {
    public EditText destination;
    /** The pickup's field: focused, the editor edits the pickup ("pick on the map" picks it). */
    public EditText pickup;
    public ListWidget hints;
    public com.lanviren.taxi.android.presentation.widget.ButtonWidget pickOnMap;
    public RouteModel model;
    public Disposable updates;
    /** Set while a field shows the editor's value, which is not the passenger's typing. */
    public boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object editor = ((PassengerApplication) getApplication()).navigator.controller(getIntent().getIntExtra("controller_id", 0));
        if (!(editor instanceof RoutePresenter) || ((RoutePresenter) editor).model == null) {
            finish();
            return;
        }
        model = ((RoutePresenter) editor).model;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        destination = new EditText(this);
        hints = new ListWidget(this);
        hints.setRowBinder((item, row) -> ((TextWidget) row).setValue(item instanceof SuggestionItem ? ((SuggestionItem) item).getLabel() : item));
        hints.setOnItemClickListener(item -> {
            if (item instanceof SuggestionItem) {
                SuggestionItem place = (SuggestionItem) item;
                model.send(new RouteAction(RouteAction.Type.SUGGESTION_PICKED, new RouteAction.SuggestionPicked(
                        place, hints.items.indexOf(item), hints.items.size(), place.getLabel())));
            }
        });
        pickOnMap = new com.lanviren.taxi.android.presentation.widget.ButtonWidget(this);
        pickOnMap.setText(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.route_pick_on_map);
        pickOnMap.setCallback(() -> model.send(new RouteAction(RouteAction.Type.PICK_ON_MAP, null)));
        pickup = new EditText(this);
        pickup.setOnFocusChangeListener((field, focused) -> model.send(new RouteAction(RouteAction.Type.PICKUP_FOCUS_CHANGED, focused)));
        pickup.addTextChangedListener(new Typing(RouteAction.Type.PICKUP_VALUE_CHANGED));
        content.addView(destination);
        content.addView(pickup);
        content.addView(pickOnMap);
        content.addView(hints);
        setContentView(content);
        updates = model.updates.subscribe(action -> {
            if (action.type == session.OrderState.Action.SHOW_HINTS) {
                runOnUiThread(() -> hints.setItems((List<?>) action.payload));
            } else if (action.type == session.OrderState.Action.SET_PICKUP_VALUE) {
                runOnUiThread(() -> show(pickup, action.payload));
            } else if (action.type == session.OrderState.Action.SET_DESTINATION_VALUE) {
                runOnUiThread(() -> show(destination, action.payload));
            }
        });
        hints.setItems((List<?>) model.state(session.OrderState.Action.SHOW_HINTS));
        show(pickup, model.state(session.OrderState.Action.SET_PICKUP_VALUE));
        show(destination, model.state(session.OrderState.Action.SET_DESTINATION_VALUE));
        destination.addTextChangedListener(new Typing(RouteAction.Type.DESTINATION_VALUE_CHANGED));
    }

    /** The field shows the editor's value: a route point's address (its name without one), or the text picked. */
    void show(EditText field, Object value) {
        Object point = value instanceof RouteItem ? ((RouteItem) value).value : value;
        String text = point instanceof String ? (String) point : null;
        if (point instanceof Waypoint) {
            Waypoint waypoint = (Waypoint) point;
            text = waypoint.address != null && waypoint.address.formattedAddress != null ? waypoint.address.formattedAddress : waypoint.displayName;
        }
        showing = true;
        field.setText(text);
        showing = false;
    }

    /** The passenger's typing in a field goes to the editor as the field's value change. */
    final class Typing extends EmptyTextWatcher {
        final RouteAction.Type type;

        Typing(RouteAction.Type type) {
            this.type = type;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (!showing) {
                model.send(new RouteAction(type, text.toString()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (updates != null) {
            updates.dispose();
        }
        super.onDestroy();
    }
}
