package field;

import binding.VisibleTarget;

/**
 * A form field that shows a label and can be enabled and shown or hidden.
 */
public interface FieldContract extends VisibleTarget {

    void setLabel(String label);

    void setEnabled(boolean enabled);
}
