package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.suggest.HintItem;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import commands.SearchCommand;

import java.util.List;

/**
 * The address screen (app.payment.AddressPresenter, whose view presenter is app.address.AddressModel;
 * app.children.ChildManagerImpl hosts it by that class; a saved place's "pick another address" and
 * the saved places' add button open it): the typed address goes to the screen, whose hints are
 * listed, a tap picking one; "pick on the map" and back.
 */
public final class PassengerAddressActivity extends ScreenActivity implements AddressModel.Display {
    public ButtonWidget back;
    public EditText query;
    public ButtonWidget pickOnMap;
    public ListWidget hints;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        back.setText(R.string.session_back_label);
        back.setCallback(() -> send(AddressAction.Type.BACK, null));
        query = new EditText(this);
        query.setHint(R.string.route_search_hint);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                send(AddressAction.Type.QUERY_CHANGED, text.toString());
            }
        });
        pickOnMap = new ButtonWidget(this);
        pickOnMap.setText(R.string.route_pick_on_map);
        pickOnMap.setCallback(() -> send(AddressAction.Type.PICK_ON_MAP, null));
        hints = new ListWidget(this);
        hints.setRowBinder((item, row) -> ((TextWidget) row).setValue(((HintItem) item).getLabel()));
        hints.setOnItemClickListener(item -> {
            if (presenter instanceof AddressModel) {
                ((AddressModel) presenter).pick(item);
            }
        });
        content.addView(back);
        content.addView(query);
        content.addView(pickOnMap);
        content.addView(hints);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private void send(AddressAction.Type type, Object payload) {
        if (presenter instanceof AddressModel) {
            ((AddressModel) presenter).send(type, payload);
        }
    }

    /** The hints the screen showed last, on the main thread. */
    @Override
    public void show(AddressModel address) {
        runOnUiThread(() -> hints.setItems((List<?>) address.shown(SearchCommand.Type.SHOW_HINTS)));
    }
}
