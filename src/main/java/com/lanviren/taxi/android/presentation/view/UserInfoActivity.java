package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.events.ProfileFormEvent;
import app.forms.ProfileAction;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import view.PlainPresenter;

/**
 * Hosts the user info page: the profile form (app.base.ProfileFormPresenter, whose view presenter is
 * a view.PlainPresenter) that the side menu's PROFILE row opens; ActivityNavigator starts it with
 * the screen's controller id. The name field shows the profile's name, each edit of it goes to the
 * form, the save button saves the form, and the delete button (shown when the form allows it) opens
 * the profile's deletion.
 */
public final class UserInfoActivity extends ScreenActivity implements PlainPresenter.Display {
    public EditText name;
    public ButtonWidget save;
    /** Opens the profile's deletion; shown only while the form allows it (ALLOW_DELETE_PROFILE). */
    public ButtonWidget delete;
    private boolean showing;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        name = new EditText(this);
        save = new ButtonWidget(this);
        save.setText("Save");
        delete = new ButtonWidget(this);
        delete.setText("Delete profile");
        delete.setVisibility(android.view.View.GONE);
        content.addView(name);
        content.addView(save);
        content.addView(delete);
        setContentView(content);
        super.onCreate(savedInstanceState);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!showing) {
                    enter(new ProfileAction(ProfileAction.Type.NAME_CHANGED, s.toString()));
                }
            }
        });
        save.setOnClickListener(v -> enter(new ProfileAction(ProfileAction.Type.SAVE, null)));
        delete.setOnClickListener(v -> enter(new ProfileAction(ProfileAction.Type.DELETE_PROFILE, null)));
    }

    private void enter(ProfileAction action) {
        if (presenter instanceof PlainPresenter) {
            ((PlainPresenter) presenter).enter(action);
        }
    }

    /** The profile's name as the form shows it (not an edit of the user's). */
    @Override
    public void show(Enum type, Object payload) {
        if (type == ProfileFormEvent.Type.SET_NAME) {
            showing = true;
            name.setText(payload == null ? "" : payload.toString());
            showing = false;
        } else if (type == app.profile.ProfileCommand.Type.ALLOW_DELETE_PROFILE) {
            delete.setVisibility(Boolean.TRUE.equals(payload) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
