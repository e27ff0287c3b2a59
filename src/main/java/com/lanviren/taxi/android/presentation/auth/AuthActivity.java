package com.lanviren.taxi.android.presentation.auth;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.callbacks2.CallbackDispatcher;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import app.contract.PhoneContract;
import view.PlainPresenter;

import java.util.function.Consumer;

/**
 * Hosts the sign-in screen (the phone entry of app.startup.SignInController; its view presenter is
 * a view.PlainPresenter); ActivityNavigator starts it with the screen's controller id. The number
 * typed in the phone field is sent a code by the button; an error of the code request is shown
 * below it.
 */
public final class AuthActivity extends ScreenActivity implements PlainPresenter.Display {
    public EditText phone;
    public ButtonWidget send;
    public TextWidget error;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        send = new ButtonWidget(this);
        send.setText("Get code");
        error = new TextWidget(this);
        content.addView(phone);
        content.addView(send);
        content.addView(error);
        setContentView(content);
        super.onCreate(savedInstanceState);
        send.setOnClickListener(v -> {
            if (presenter instanceof PlainPresenter) {
                error.setText("");
                ((PlainPresenter) presenter).enter(new PhoneContract.SendCode(phone.getText().toString()));
            }
        });
    }

    /** The sign-in's errors: a status of the server's answer, or what failed (the reCAPTCHA check). */
    @Override
    public void show(Enum type, Object payload) {
        if (type.name().equals("SHOW_VERIFICATION_ERROR")) {
            error.setText(payload instanceof Throwable ? ((Throwable) payload).getMessage() : String.valueOf(payload));
        }
    }

    /**
     * Where the phone number read from the phone-number hint's result goes (CallbackDispatcher
     * 11): the sign-in screen sets its consumer while it waits for a number.
     */
    public final kotlin.Lazy<PhoneNumberListener> phoneNumberListener = kotlin.LazyKt.lazy(PhoneNumberListener::new);

    /** The activity's analytics: events go to the tracker that the application set. */
    public final Processor processor = new Processor();

    /** The request code under which the phone-number hint runs. */
    public static final int PHONE_NUMBER_HINT_REQUEST = 1001;

    /**
     * Opens the phone-number hint (app.dispatch2.TaskDispatcher hands it the hint's intent
     * sender); its result comes back to onActivityResult.
     */
    public final ActivityResultLauncher<IntentSenderRequest> phoneNumberHintLauncher = new ActivityResultLauncher<IntentSenderRequest>() {
        @Override
        public void launch(IntentSenderRequest request) {
            try {
                startIntentSenderForResult(request.getIntentSender(), PHONE_NUMBER_HINT_REQUEST, request.getFillInIntent(), request.getFlagsMask(), request.getFlagsValues(), 0);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    /** The hint's result: CallbackDispatcher 11 reads the chosen number and hands it to phoneNumberListener. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHONE_NUMBER_HINT_REQUEST) {
            new CallbackDispatcher(11, this).onActivityResult(new ActivityResult(resultCode, data));
        }
    }

    public static final class PhoneNumberListener {
        public Consumer<String> consumer;
    }

    public static final class Processor {
        public AnalyticsTracker getAnalyticsEventsLogger() {
            return Analytics.tracker();
        }
    }
}
