// Stand-in for Play services' SignInClient (no registry serves Play services here): reads the
// phone number out of the result intent of the phone number hint picker. The picker itself is
// Play services' own screen and is not here; its result intent carries the chosen number in the
// "phone_number_hint_result" extra.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class SignInClient {
    static final String EXTRA_PHONE_NUMBER = "phone_number_hint_result";

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        String phoneNumber = data == null ? null : data.getStringExtra(EXTRA_PHONE_NUMBER);
        if (phoneNumber == null) {
            throw new ApiException(new Status(8, "The result intent holds no phone number"));
        }
        return phoneNumber;
    }
}
