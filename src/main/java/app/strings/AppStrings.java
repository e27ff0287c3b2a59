package app.strings;

/**
 * The texts of the location request dialog (app.flow.LocationRequestFlow): one label per action it
 * offers. strings.CommonStrings answers them for the screen's language.
 */
public interface AppStrings {
    String turnOnLocation();

    String turnOnWifi();

    String cancel();
}
