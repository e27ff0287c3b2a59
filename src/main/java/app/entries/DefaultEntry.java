package app.entries;

/**
 * The appearance setting's texts when no language of the registry fits: the English ones, for the
 * given number of theme modes (in the order of viewstate.ThemeViewModel.ThemeMode: the device's
 * setting, light, dark). A mode past that number has no name.
 */
public final class DefaultEntry implements Entry {
    private static final String[] MODE_NAMES = {"System default", "Light", "Dark"};

    public final int modes;

    public DefaultEntry(int modes) {
        this.modes = modes;
    }

    @Override
    public String title() {
        return "Appearance";
    }

    @Override
    public String firstModeName() {
        return modeName(0);
    }

    @Override
    public String secondModeName() {
        return modeName(1);
    }

    @Override
    public String thirdModeName() {
        return modeName(2);
    }

    private String modeName(int index) {
        return index < modes && index < MODE_NAMES.length ? MODE_NAMES[index] : null;
    }
}
