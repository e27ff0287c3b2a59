package platform;

/** Opens the app's page in the Play store; LAUNCH_ERROR is what a launch without a store address fails with. */
public final class PlayStoreLauncher {
    public static final IllegalStateException LAUNCH_ERROR = new IllegalStateException("The store page can't be opened: no address");
}
