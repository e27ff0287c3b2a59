package app.details;

import app.screens.Screen;

/**
 * The presenter of a details screen (app.screens.InfoScreen): the host's presenters make it, and it
 * is bound to its screen before it is handed out (app.flow.LocationFlowSupplier 4).
 */
public class DetailsPresenter {
    public Screen screen;

    /** Binds the presenter to the screen it presents. */
    public void bind(Screen screen) {
        this.screen = screen;
    }
}
