package com.lanviren.taxi.android.presentation.checkout;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.events.ProfileFormEvent;
import app.presenter3.ToolbarModel;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import effects.CheckoutEffect;
import events.CheckoutEvent;
import views.CheckoutView;

/**
 * Hosts the mobile-money (MTN) account form (app.checkout.CheckoutPresenter, whose view presenter
 * is views.CheckoutView): its back and submit buttons, the phone's country code, the phone's
 * national number, the first and last name and the email, and the error of the field that fails.
 * Each field's text goes to the form as it is typed; a field that is left is checked. The session
 * opens it to check a wallet's mobile-money account (app.children.ChildManagerImpl, by its view
 * presenter).
 */
public final class CheckoutFormActivity extends ScreenActivity implements CheckoutView.Display, ToolbarModel.Host {
    public ButtonWidget back;
    public ButtonWidget submit;
    public TextWidget phoneCode;
    public InputWidget phone;
    public InputWidget firstName;
    public InputWidget lastName;
    public InputWidget email;
    public TextWidget error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        submit = new ButtonWidget(this);
        phoneCode = new TextWidget(this);
        phone = field(CheckoutEvent.Type.PHONE_NUMBER_CHANGED, CheckoutEvent.Type.VALIDATE_PHONE_NUMBER);
        firstName = field(CheckoutEvent.Type.FIRST_NAME_CHANGED, CheckoutEvent.Type.VALIDATE_FIRST_NAME);
        lastName = field(CheckoutEvent.Type.LAST_NAME_CHANGED, CheckoutEvent.Type.VALIDATE_LAST_NAME);
        email = field(CheckoutEvent.Type.EMAIL_CHANGED, CheckoutEvent.Type.VALIDATE_EMAIL);
        error = new TextWidget(this);
        for (View part : new View[]{back, phoneCode, phone, firstName, lastName, email, error, submit}) {
            content.addView(part);
        }
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** A field whose typed text goes to the form as changed, and which is checked once it is left. */
    private InputWidget field(CheckoutEvent.Type changed, CheckoutEvent.Type check) {
        InputWidget field = new InputWidget(this);
        field.setListener(text -> form().send(changed, text));
        field.setOnFocusChangeListener((v, focused) -> {
            if (!focused) {
                form().send(check, Boolean.FALSE);
            }
        });
        return field;
    }

    private CheckoutView form() {
        return (CheckoutView) presenter;
    }

    /** The values the form sets (ProfileFormEvent) and the error of the field that fails. */
    @Override
    public void show(Enum<?> type, Object payload) {
        if (type == CheckoutEffect.Command.SHOW_ACCOUNT_INFO_ERROR) {
            error.setText(String.valueOf(payload));
            return;
        }
        String text = payload == null ? null : payload.toString();
        switch ((ProfileFormEvent.Type) type) {
            case SET_PHONE_CODE:
                phoneCode.setText(text);
                break;
            case SET_NATIONAL_NUMBER:
                phone.setValue(text);
                break;
            case SET_NAME:
                firstName.setValue(text);
                break;
            case SET_SURNAME:
                lastName.setValue(text);
                break;
            default:
                email.setValue(text);
                break;
        }
    }

    @Override
    public Object getNavigationButton() {
        return back;
    }

    @Override
    public Object getActionButton() {
        return submit;
    }
}
