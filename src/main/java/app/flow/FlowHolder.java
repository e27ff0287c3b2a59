/*
 * Pairs a supplier of the intent to run with the button model that shows it; both are set once and
 * marked not null.
 */
package app.flow;

import java.util.function.Supplier;

import app.mvp.Intent2;
import app.presenter2.ButtonModel;

import org.jetbrains.annotations.NotNull;

public final class FlowHolder {

    public final Supplier<Intent2> factory;
    public final ButtonModel.Button config;

    public FlowHolder(@NotNull Supplier<Intent2> factory, @NotNull ButtonModel.Button config) {
        this.factory = factory;
        this.config = config;
    }

}
