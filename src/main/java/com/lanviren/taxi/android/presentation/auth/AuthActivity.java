package com.lanviren.taxi.android.presentation.auth;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;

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

    public static final class PhoneNumberListener {
        public Consumer<String> consumer;
    }

    public static final class Processor {
        public AnalyticsTracker getAnalyticsEventsLogger() {
            return Analytics.tracker();
        }
    }
}
