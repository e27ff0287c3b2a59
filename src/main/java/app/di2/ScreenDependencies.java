/*
 * Bundles a screen context, a config holder and a state store into one object whose public fields
 * are set once in the constructor.
 */
package app.di2;

import app.context.ScreenContext;
import domain.ConfigService;
import app.model.StateStore;
import app.wiring.ConfigHolder;

import org.jetbrains.annotations.NotNull;

public final class ScreenDependencies {
    public final @NotNull ScreenContext context;
    public final StateStore store;
    public final ConfigService resources;

    public ScreenDependencies(@NotNull ScreenContext context, ConfigHolder dependencies, StateStore store) {
        this.context = context;
        // The ConfigHolder is stored under its ConfigService type.
        this.resources = dependencies;
        this.store = store;}
}
