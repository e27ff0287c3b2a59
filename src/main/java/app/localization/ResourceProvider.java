package app.localization;

/**
 * The app's resources for a screen's language, kept by LocalizationManager and handed to the
 * formatters through AbstractPresenter.getResourceProvider. The screens read the texts that the
 * app keeps as string resources through it (ContextResources reads them from a Context).
 */
public interface ResourceProvider {
    /** The text of the string resource id, in the resources' language. */
    String getString(int id);
}
