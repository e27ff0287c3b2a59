package app.localization;

/**
 * The app's resources for a screen's language, kept by LocalizationManager and handed to the
 * formatters through AbstractPresenter.getResourceProvider; its users name no member of it yet.
 */
public interface ResourceProvider {
}
