package di;

import app.matching.DealChecker;
import app.mvp.Dependencies;

/**
 * The per-area dependency components (screens, payments) that the session's OrderState carries
 * (OrderState.components) for the presenters that read them in their constructors.
 */
public class AppComponents {
    /** What the screens are built with. */
    public interface Screens {
        Dependencies dependencies();
    }

    /** The payment screens' services. */
    public interface Payments {
        DealChecker dealChecker();
    }

    public Screens screens;
    public Payments payments;
}
