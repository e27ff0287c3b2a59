/*
 * Key pairing a ConfigType reason with a PricingType detail. compareTo orders by reason, then by
 * detail, with null before any value. equals and hashCode use the same two fields, so the key is
 * consistent with compareTo.
 */
package app.directions;

import org.jetbrains.annotations.NotNull;

import app.geo.util.CollectionUtils;

import app.api2.ConfigType;
import app.api2.PricingType;

public final class ReasonKey implements Comparable {
    public final ConfigType reason;
    public final PricingType detail;

    @Override
    public final int compareTo(@NotNull Object other) {
        ReasonKey that = (ReasonKey) other;
        ConfigType reason = that.reason;
        int comp;
        if (this.reason == reason) {
            comp = 0;
        } else if (this.reason == null) {
            comp = -1;
        } else if (reason == null) {
            comp = 1;
        } else {
            comp = this.reason.compareTo(reason);
        }
        if (comp == 0) {
            PricingType detail = that.detail;
            if (this.detail == detail) {
                comp = 0;
            } else if (this.detail == null) {
                comp = -1;
            } else if (detail == null) {
                comp = 1;
            } else {
                comp = this.detail.compareTo(detail);
            }
        }
        return comp;
    }

    /**
     * Both fields are null, so this key sorts before every key with a reason.
     */
    public ReasonKey() {
        this.reason = null;
        this.detail = null;
    }

    public ReasonKey(@NotNull ConfigType reason, @NotNull PricingType detail) {
        this.reason = reason;
        this.detail = detail;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so equality stays symmetric.
        if (other == null || ReasonKey.class != other.getClass()) {
            return false;
        }
        final ReasonKey that = (ReasonKey) other;
        return this.reason == that.reason && this.detail == that.detail;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hash(reason, detail);
    }

    @Override
    public final String toString() {
        return reason + "(" + detail + ")";
    }
}
