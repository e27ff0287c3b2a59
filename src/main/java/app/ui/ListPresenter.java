package app.ui;

import app.data.DisplayConfig;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;

/**
 * The screen of a launch-flow options step (app.comms.ObjectFactory 3): a screen of the flow's
 * registry that lists the options as the display configuration says, while the flow is active;
 * picking one runs the step's callback (the step is done and the flow moves on).
 */
public final class ListPresenter<TView extends MvpPresenter> extends PaymentScreen<Actor, ChildManager, TView> {
    public final DisplayConfig displayConfig;
    /** Whether the flow had its first auth event when the screen was made (the list can be picked from). */
    public final boolean active;
    public final Runnable onPicked;
    /** The option picked last; null until one is. */
    public Object picked;

    public ListPresenter(ProcessorRegistry<Actor, ChildManager> registry, DisplayConfig displayConfig, boolean active, Runnable onPicked) {
        super(registry);
        this.displayConfig = displayConfig;
        this.active = active;
        this.onPicked = onPicked;
    }

    /** An option was picked. */
    public void pick(Object option) {
        picked = option;
        onPicked.run();
    }
}
