package sdk;

/** The analytics client's settings: the id of the app it reports for. */
public final class SdkConfig {

    private static volatile String applicationId;

    private SdkConfig() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
