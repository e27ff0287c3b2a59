// Stand-in for Play services' SafetyNetApi (no registry serves Play services here): the result
// types of the SafetyNet calls.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    /** The token a passed reCAPTCHA check hands back, to be verified by the app's server. */
    final class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
