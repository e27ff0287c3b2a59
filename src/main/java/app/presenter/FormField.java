package app.presenter;

/**
 * A text field of a form as its presenter fills it (gm.AddressEditPresenter writes the address it
 * shows).
 */
public interface FormField {
    void setValue(String value);
}
