package app.fieldconfig;

import app.api2.FieldRequirement;

/**
 * The form settings a fields screen follows: how the form's field is required. DEFAULT stands
 * when no other config is given (its field is required).
 */
public final class FieldConfig {
    public static final FieldConfig DEFAULT = new FieldConfig(new Form(new Field(FieldRequirement.REQUIRED)));

    public final Form form;

    public FieldConfig(Form form) {
        this.form = form;
    }

    /** The form of the config: its one field. */
    public static final class Form {
        public final Field field;

        public Form(Field field) {
            this.field = field;
        }
    }

    /** A form field: whether it must be filled, may stay empty, or is hidden. */
    public static final class Field {
        public final FieldRequirement requirement;

        public Field(FieldRequirement requirement) {
            this.requirement = requirement;
        }
    }
}
