package messaging;

import domain.Preferences;

/**
 * Whether this device is an in-app messaging test device (a fetched campaign was a test campaign;
 * kept in the settings as "test_device"), and whether the install is still fresh (fewer than five
 * campaign fetches since the helper was made). The fetch step (app.payment.SwitchFunction kind 2)
 * updates both.
 */
public final class TestDeviceHelper {
    public final Preferences settings;
    public boolean isTestDevice;
    /**
     * Starts true: the settings drop a false flag (Preferences.putBoolean), so a cleared
     * "fresh_install" can't be told from one never written.
     */
    public boolean isFreshInstall = true;
    public int fetchCount;

    public TestDeviceHelper(Preferences settings) {
        this.settings = settings;
        this.isTestDevice = settings.getBoolean("test_device");
    }
}
