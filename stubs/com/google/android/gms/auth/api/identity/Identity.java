// Stand-in for Play services' auth Identity entry point (no registry serves Play services here):
// hands out the sign-in client of an activity.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
