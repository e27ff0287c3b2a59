/*
 * Value key of a token and a params map, compared by both fields with nulls allowed; this
 * constructor leaves params null.
 */
package app.map.view;

import java.util.HashMap;

import app.geo.util.Strings;

import app.geo.util.ObjectUtils;

public final class CacheKey {
    public final String token;
    public final HashMap<String, String> params;

    public CacheKey(String token) {
        this.token = token;
        this.params = null;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CacheKey other = (CacheKey) obj;
        return Strings.equalsNullable(this.token, other.token) && ObjectUtils.areEqual(this.params, other.params);
    }

    /**
     * Computes 31 times the token hash plus the params hash, null counting as 0, so a key with a
     * null token and null params hashes to 0.
     */
    public final int hashCode() {
        String str = this.token;
        int result = (str != null ? str.hashCode() : 0) * 31;
        HashMap hMap = this.params;
        return result + (hMap != null ? hMap.hashCode() : 0);
    }
}
