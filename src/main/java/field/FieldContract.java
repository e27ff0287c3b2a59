package field;

/**
 * A form field that shows a label and can be enabled and shown or hidden.
 */
public interface FieldContract {

    void setLabel(String label);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
