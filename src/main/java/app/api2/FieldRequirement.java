package app.api2;

/** Whether a form field must be filled, may be left empty, or is not shown at all. */
public enum FieldRequirement {
    REQUIRED,
    OPTIONAL,
    HIDDEN
}
