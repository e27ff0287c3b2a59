/*
 * Abstract stub base for the auth callback dispatcher, adding nothing to BaseStub.
 */
package firebase.auth.internal;

import authapi.BaseStub;

public abstract class AuthTaskBase extends BaseStub {
    public AuthTaskBase() {
    }
}
