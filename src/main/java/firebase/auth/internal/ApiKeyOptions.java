/*
 * Auth options that carry a required API key plus the inherited flag. Equality covers both, and
 * copies are rebuilt through the constructor from the key.
 */
package firebase.auth.internal;

import app.checks.Checks;
import app.geo.util.ObjectUtils;

import java.util.Arrays;

public final class ApiKeyOptions extends AuthOptions {

    public final String apiKey;

    /**
     * The key passes through requireNonEmpty before it is stored, so construction goes ahead only
     * with a usable key.
     */
    public ApiKeyOptions(String key) {
        Checks.requireNonEmpty("A valid API key must be provided", key);
        this.apiKey = key;
    }

    @Override
    public final ApiKeyOptions copy() {
        // ApiKeyOptions overrides clone, so this call does not loop back into AuthOptions.clone,
        // which itself calls copy.
        return (ApiKeyOptions) clone();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKeyOptions)) {
            return false;
        }
        ApiKeyOptions api = (ApiKeyOptions) other;
        return ObjectUtils.equal(this.apiKey, api.apiKey) && this.flag == api.flag;
    }

    @Override
    public final int hashCode() {
        // Adds 1 when flag is false and 0 when it is true. For a non-null key, the array part
        // equals 31 + apiKey.hashCode().
        return Arrays.hashCode(new Object[]{this.apiKey}) + (1 ^ (this.flag ? 1 : 0));
    }

    @Override
    public final Object clone() {
        String key = this.apiKey;
        Checks.checkNotEmpty(key);
        // The copy goes back through the constructor, so it passes the same key check as the
        // original.
        return new ApiKeyOptions(key);
    }
}
