/*
 * Holds one int, fixed at construction, as an implementation of Value.
 */
package model;

import org.jetbrains.annotations.NotNull;

import values.Value;

public final class FixedValue implements Value {

    @NotNull
    public final int value;

    public FixedValue(@NotNull int value) {
        this.value = value;
    }
}
