package platform;

import android.app.Activity;

/**
 * Verifies a phone number through the device's platform service, started from an activity; the
 * callback gets the verification's result or its failure.
 */
public interface PhoneVerifier {
    /** Told once, when the verification ends. */
    interface Callback {
        void onVerified(Object result);

        void onFailed(Throwable error);
    }

    void verify(String internationalNumber, Activity activity, Callback callback);
}
