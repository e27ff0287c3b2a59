package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.actions.ReferralAction;
import app.commands.ReferralCommand;
import app.events.ProfileFormEvent;
import app.forms.ProfileAction;
import app.profile.ProfileCommand;
import app.widget.EmptyTextWatcher;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import view.PlainPresenter;

import java.util.function.Function;

/**
 * Hosts the user info page: the profile form (app.base.ProfileFormPresenter, whose view presenter is
 * a view.PlainPresenter) that the side menu's PROFILE row opens; ActivityNavigator starts it with
 * the screen's controller id. The name, phone, emergency phone, email and referral code fields show
 * the profile's (the phones are editable as the form allows, ALLOW_EDIT_PHONE and
 * ALLOW_EDIT_EMERGENCY_PHONE), each edit of them goes to the form, the save button saves the form
 * (the server's refusal of a typed referral code shows below its field), and the delete button
 * (shown when the form allows it) opens the profile's deletion.
 */
public final class UserInfoActivity extends ScreenActivity implements PlainPresenter.Display {
    public EditText name;
    public EditText phone;
    public EditText emergencyPhone;
    public EditText email;
    public EditText referral;
    /** The server's refusal of the typed referral code. */
    public TextWidget referralError;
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
        phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        emergencyPhone = new EditText(this);
        emergencyPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        email = new EditText(this);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        referral = new EditText(this);
        referralError = new TextWidget(this);
        save = new ButtonWidget(this);
        save.setText("Save");
        delete = new ButtonWidget(this);
        delete.setText("Delete profile");
        delete.setVisibility(android.view.View.GONE);
        content.addView(name);
        content.addView(phone);
        content.addView(emergencyPhone);
        content.addView(email);
        content.addView(referral);
        content.addView(referralError);
        content.addView(save);
        content.addView(delete);
        setContentView(content);
        super.onCreate(savedInstanceState);
        watch(name, text -> new ProfileAction(ProfileAction.Type.NAME_CHANGED, text));
        watch(phone, text -> new ProfileAction(ProfileAction.Type.PHONE_CHANGED, text));
        watch(emergencyPhone, text -> new ProfileAction(ProfileAction.Type.EMERGENCY_PHONE_CHANGED, text));
        watch(email, text -> new ProfileAction(ProfileAction.Type.EMAIL_CHANGED, text));
        watch(referral, text -> new ProfileAction(ProfileAction.Type.REFERRAL, new ReferralAction(ReferralAction.Type.CODE_CHANGED, text)));
        save.setOnClickListener(v -> enter(new ProfileAction(ProfileAction.Type.SAVE, null)));
        delete.setOnClickListener(v -> enter(new ProfileAction(ProfileAction.Type.DELETE_PROFILE, null)));
    }

    /** Each edit of the field (not the form's own showing of a value) goes to the form as its action. */
    private void watch(EditText field, Function<String, ProfileAction> action) {
        field.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!showing) {
                    enter(action.apply(s.toString()));
                }
            }
        });
    }

    private void enter(ProfileAction action) {
        if (presenter instanceof PlainPresenter) {
            ((PlainPresenter) presenter).enter(action);
        }
    }

    /** The profile's values as the form shows them (not edits of the user's), and what the form allows. */
    @Override
    public void show(Enum type, Object payload) {
        if (type == ProfileFormEvent.Type.SET_NAME) {
            set(name, payload);
        } else if (type == ProfileFormEvent.Type.SET_PHONE) {
            set(phone, payload);
        } else if (type == ProfileFormEvent.Type.SET_EMERGENCY_PHONE) {
            set(emergencyPhone, payload);
        } else if (type == ProfileFormEvent.Type.SET_EMAIL) {
            set(email, payload);
        } else if (type == ProfileCommand.Type.ALLOW_EDIT_PHONE) {
            phone.setEnabled(Boolean.TRUE.equals(payload));
        } else if (type == ProfileCommand.Type.ALLOW_EDIT_EMERGENCY_PHONE) {
            emergencyPhone.setEnabled(Boolean.TRUE.equals(payload));
        } else if (type == ProfileCommand.Type.REQUEST_FOCUS_ON_EMAIL) {
            email.requestFocus();
        } else if (type == ProfileCommand.Type.CUSTOM && payload instanceof ReferralCommand) {
            ReferralCommand command = (ReferralCommand) payload;
            if (command.type == ReferralCommand.Type.SET_REFERRAL_CODE) {
                set(referral, ((ReferralCommand.Payload) command.payload).code);
            } else if (command.type == ReferralCommand.Type.SHOW_REFERRAL_CODE_ERROR) {
                referralError.setText(String.valueOf(command.payload));
            }
        } else if (type == ProfileCommand.Type.ALLOW_DELETE_PROFILE) {
            delete.setVisibility(Boolean.TRUE.equals(payload) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private void set(EditText field, Object value) {
        showing = true;
        field.setText(value == null ? "" : value.toString());
        showing = false;
    }
}
