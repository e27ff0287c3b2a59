package settings;

/**
 * The app's settings as the debug menu sees them.
 */
public final class SettingsModel {

    /** Where the debug palette's settings come from (handed to ThemePalette). */
    public interface Source {
    }
}
