package com.lanviren.taxi.android.presentation.auth;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.callbacks2.CallbackDispatcher;

import com.lanviren.taxi.android.presentation.ScreenActivity;

import java.util.function.Consumer;

/** Hosts the sign-in screen; ActivityNavigator starts it with the screen's controller id. */
public final class AuthActivity extends ScreenActivity {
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
