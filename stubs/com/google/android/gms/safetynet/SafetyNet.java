// Stand-in for Play services' SafetyNet entry point (no registry serves Play services, and the
// reCAPTCHA verification service can't be had here): the API descriptor and its client.
package com.google.android.gms.safetynet;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

public final class SafetyNet {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SafetyNet.API");

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient(activity);
    }
}
