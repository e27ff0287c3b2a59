package widgets;

import field.FieldContract;

/** A text field of a form that shows whether what was typed is valid. */
public interface TextInput extends FieldContract {
    void setValidation(Validation validation);

    /** The check of a field's text: valid, or the error to show under it. */
    final class Validation {
        public static final Validation VALID = new Validation(null);

        public final String error;

        public Validation(String error) {
            this.error = error;
        }

        public boolean isValid() {
            return error == null;
        }
    }
}
