/*
 * Base form field whose setters for label, enabled state and visibility are final and do nothing,
 * so subclasses cannot override them.
 */
package formfield;

import field.FieldContract;

public class BaseField implements FieldContract {

    @Override
    public final void setLabel(String label) {}

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void setVisible(boolean value) {}
}
