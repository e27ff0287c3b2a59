/*
 * Base auth options whose clone delegates to copy, so a subclass must override one of the two to
 * end the cycle.
 */
package firebase.auth.internal;

import apiclient.ApiDefinition;

public abstract class AuthOptions implements ApiDefinition.Options, Cloneable {
    public boolean flag;

    public abstract ApiKeyOptions copy();

    @Override
    public Object clone() {
        return copy();
    }
}
