package app.state;

/**
 * What a screen tells its view about its main action: ENABLE_ACTION with a Boolean enables or
 * disables it (pix.PixAccountSetup sends it through setFlag, app.payment.DispatchRunnable 3).
 */
public final class ActionState {
    public enum Flag {
        ENABLE_ACTION
    }

    private ActionState() {
    }
}
