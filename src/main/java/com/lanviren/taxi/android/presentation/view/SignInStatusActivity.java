package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.errors.ErrorMessage;
import app.events.CodeScreenAction;
import app.presenter2.UiEvent;
import app.startup.CodeEntryViewPresenter;
import app.commands.WebCommand;
import app.ui.PaymentScreen;
import app.web.WebModel;
import app.web.WebPage;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import view.PlainPresenter;

/**
 * Hosts the sign-in's code screen (app.startup.SignInCodePresenter, whose view presenter is
 * app.startup.CodeEntryViewPresenter); ActivityNavigator starts it with the screen's controller id.
 * Each change of the code field goes to the screen, which checks a complete code; the screen's
 * verdict on it shows below; the retry button asks for a new code once the screen allows it (the
 * answer's error, or the failed reCAPTCHA check the server asked for, shows below too). The
 * terms button opens the service's terms (the page the screen names, SHOW_WEB_PAGE) as the legal
 * page in the web browser (WebBrowserActivity, whose WebUrlLoader loads it).
 */
public final class SignInStatusActivity extends ScreenActivity implements PlainPresenter.Display {
    public EditText code;
    public TextWidget error;
    public ButtonWidget retry;
    public ButtonWidget terms;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        code = new EditText(this);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        error = new TextWidget(this);
        retry = new ButtonWidget(this);
        retry.setText("Send a new code");
        terms = new ButtonWidget(this);
        terms.setText("Terms and conditions");
        content.addView(code);
        content.addView(error);
        content.addView(retry);
        content.addView(terms);
        setContentView(content);
        super.onCreate(savedInstanceState);
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enter(CodeScreenAction.Type.CODE_CHANGED, s.toString());
            }
        });
        retry.setOnClickListener(v -> enter(CodeScreenAction.Type.RETRY, null));
        terms.setOnClickListener(v -> enter(CodeScreenAction.Type.OPEN_TERMS, null));
    }

    private void enter(CodeScreenAction.Type type, Object payload) {
        if (presenter instanceof CodeEntryViewPresenter) {
            ((CodeEntryViewPresenter) presenter).enter(type, payload);
        }
    }

    /** The screen's verdict on the code (its error, cleared as the code changes) and whether a new code may be asked for. */
    @Override
    public void show(Enum type, Object payload) {
        if (type.name().equals("SHOW_VERIFICATION_ERROR") && !(payload instanceof ErrorMessage)) {
            // A new code's request: the status of the server's answer, or what failed (the reCAPTCHA check).
            error.setText(payload instanceof Throwable ? ((Throwable) payload).getMessage() : String.valueOf(payload));
        } else if (type == UiEvent.Kind.SHOW_VERIFICATION_ERROR) {
            int kind = ((ErrorMessage) payload).code;
            error.setText(kind == 10 ? "The code does not match" : kind == 11 ? "Enter the whole code" : "The code could not be checked");
        } else if (type == UiEvent.Kind.SHOW_PROGRESS && Boolean.TRUE.equals(payload)) {
            error.setText("");
        } else if (type == UiEvent.Kind.SHOW_RETRY_AT || type == UiEvent.Kind.SHOW_NO_CODE) {
            retry.setEnabled(type == UiEvent.Kind.SHOW_NO_CODE);
        } else if (type == UiEvent.Kind.SHOW_WEB_PAGE && presenter instanceof CodeEntryViewPresenter) {
            // Shown once: the page is not opened again when the view attaches anew.
            ((CodeEntryViewPresenter) presenter).shown.remove(type);
            PassengerComponent component = (PassengerComponent) ((PassengerApplication) getApplication()).getComponent();
            WebModel page = new WebModel(component.screenDependencies());
            page.dispatch(PaymentScreen.actionOf(WebCommand.Type.POST_URL, new WebPage((String) payload, null)));
            component.getChildManager().openLegalInfo(navigator.register(page));
        }
    }
}
