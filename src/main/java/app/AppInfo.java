package app;

/**
 * The app as its about screen shows it: its name and the link to its page (OrderState.appInfo),
 * and the number of this build, which the side menu reads when an item is clicked.
 */
public final class AppInfo {
    /** This build's number (the manifest's versionCode is not set, so it is the first build's, 1). */
    public static int buildNumber = 1;

    public final String appName;
    public final String appLink;

    public AppInfo(String appName, String appLink) {
        this.appName = appName;
        this.appLink = appLink;
    }
}
