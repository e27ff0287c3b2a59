// Plain stand-in for Play services' SafetyNetClient: the reCAPTCHA verification service is an
// anti-abuse service that can't be had here, so every check fails with an ApiException
// (API_NOT_CONNECTED), the error path the app's captcha code handles.
package com.google.android.gms.safetynet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class SafetyNetClient {
    /** CommonStatusCodes.API_NOT_CONNECTED. */
    public static final int API_NOT_CONNECTED = 17;

    public SafetyNetClient(Activity activity) {
        // Nothing to bind: there is no service to connect to.
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Task.forException(new IllegalArgumentException("Null or empty site key in verifyWithRecaptcha"));
        }
        return Task.forException(new ApiException(
                new Status(API_NOT_CONNECTED, "The reCAPTCHA service is not connected")));
    }
}
