package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import commands.PlaceCommand;
import placeview.PlaceView;
import viewevents.PlaceEvent;

/**
 * The saved place editor (app.payment.PlacePresenter, whose view presenter is placeview.PlaceView;
 * app.children.ChildManagerImpl hosts it by that class): the place's name and comment, whose typed
 * text goes to the screen, "pick another address" (the address screen) with the address picked
 * there, save, delete (for a place that is saved already) and back.
 */
public final class PassengerPlaceActivity extends ScreenActivity implements PlaceView.Display {
    public ButtonWidget back;
    public EditText name;
    public EditText comment;
    public TextWidget where;
    public ButtonWidget address;
    public ButtonWidget save;
    public ButtonWidget delete;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = button(content, R.string.session_back_label, PlaceEvent.Type.EXIT);
        name = field(content, R.string.place_name_hint, PlaceEvent.Type.SET_TITLE);
        comment = field(content, R.string.place_comment_hint, PlaceEvent.Type.SET_COMMENT);
        where = new TextWidget(this);
        content.addView(where);
        address = button(content, R.string.place_change_address, PlaceEvent.Type.CHANGE_ADDRESS);
        save = button(content, R.string.address_save_label, PlaceEvent.Type.SAVE);
        delete = button(content, R.string.address_delete_label, PlaceEvent.Type.DELETE);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    private ButtonWidget button(LinearLayout content, int label, PlaceEvent.Type type) {
        ButtonWidget button = new ButtonWidget(this);
        button.setText(label);
        button.setCallback(() -> send(type, null));
        content.addView(button);
        return button;
    }

    private EditText field(LinearLayout content, int hint, PlaceEvent.Type type) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                send(type, text.toString());
            }
        });
        content.addView(field);
        return field;
    }

    private void send(PlaceEvent.Type type, Object payload) {
        if (presenter instanceof PlaceView) {
            ((PlaceView) presenter).send(new PlaceEvent(type, payload));
        }
    }

    /**
     * Whether save and delete are offered, the place's name and comment, and the address picked for
     * it, on the main thread.
     */
    @Override
    public void show(PlaceView place) {
        runOnUiThread(() -> {
            save.setEnabled(!Boolean.FALSE.equals(place.shown(PlaceCommand.Type.ALLOW_SAVE)));
            delete.setVisible(Boolean.TRUE.equals(place.shown(PlaceCommand.Type.ALLOW_DELETE)));
            app.api.Waypoint picked = (app.api.Waypoint) place.shown(PlaceCommand.Type.SHOW_ADDRESS);
            where.setValue(picked != null && picked.address != null ? picked.address.formattedAddress : null);
            PlaceCommand.PlaceInfo info = (PlaceCommand.PlaceInfo) place.shown(PlaceCommand.Type.SHOW_PLACE_INFO);
            if (info != null) {
                text(name, info.title);
                text(comment, info.comment);
            }
        });
    }

    /** Shows the text in the field unless the field shows it already. */
    private static void text(EditText field, String text) {
        if (text != null && !text.contentEquals(field.getText())) {
            field.setText(text);
        }
    }
}
