/*
 * Immutable holder pairing a Money value with a double multiplier; no logic.
 */
package app.base;

import app.api.Money;

public final class FareAmount {
    public final Money value;
    public final double multiplier;

    public FareAmount(Money value, double multiplier) {
        this.value = value;
        this.multiplier = multiplier;
    }
}
