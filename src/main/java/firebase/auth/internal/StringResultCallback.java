/*
 * Code-sent callback: dispatch passes the stored string to onCodeSent together with a ResendToken
 * created fresh on each dispatch.
 */
package firebase.auth.internal;

import authcore.ResendToken;
import authcore.VerificationListener;

public final class StringResultCallback implements AuthCallback {

    public final String value;

    public StringResultCallback(String str) {
        this.value = str;
    }

    @Override
    public final void dispatch(VerificationListener listener) {
        ResendToken result = new ResendToken();
        listener.onCodeSent(this.value, result);
    }
}
