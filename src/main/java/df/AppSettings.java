package df;

/**
 * What the address edit screen (gm.AddressEditPresenter) reads from its navigator when it opens:
 * whether its exit cross is shown, the text of its delete toggle and the text of its save button.
 */
public interface AppSettings {
    boolean showExitButton();

    String showDeleteButton();

    String getSaveLabel();
}
