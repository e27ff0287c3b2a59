package appearance;

/**
 * Texts of the appearance setting: its title, and the names of its three modes in the order of
 * ThemeViewModel.ThemeMode (the device's setting, light, dark).
 */
public interface AppearanceStrings {

    String title();

    String firstModeName();

    String secondModeName();

    String thirdModeName();
}
