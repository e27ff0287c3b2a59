package app.dispatch4;

import domain.FieldType;
import java.util.ArrayList;
import java.util.List;

/**
 * The documents form: its fields (text typed in, or a photo of a document), whether they can be
 * edited, and the hints shown under a field that is required or not valid.
 */
public class DocumentsPresenter {
    /** The texts of the form's hints. */
    public interface Strings {
        String requiredFieldHint();

        String invalidFieldHint();
    }

    /** One field of the form. */
    public static final class Field {
        public final FieldType type;
        public final String title;
        public final boolean required;
        /** The text typed in, or the URI of the document's photo. */
        public String value;
        /** The id of the uploaded photo; without one no photo is shown. */
        public String fileId;
        public boolean loading;
        public boolean showRequiredHint;
        public boolean showInvalidHint;

        public Field(FieldType type, String title, boolean required) {
            this.type = type;
            this.title = title;
            this.required = required;
        }
    }

    public final List<Field> fields = new ArrayList<>();
    private final Strings strings;
    public boolean editable = true;

    public DocumentsPresenter(Strings strings) {
        this.strings = strings;
    }

    public Strings strings() {
        return strings;
    }

    /** A field's new value: kept, and its hints are cleared until the form is checked again. */
    public void onFieldChanged(Field field, String value) {
        field.value = value;
        field.showRequiredHint = false;
        field.showInvalidHint = false;
    }

    /**
     * Checks the form (the input's action): each required field without a value shows the
     * required hint. Returns whether every required field has a value.
     */
    public boolean checkFields() {
        boolean complete = true;
        for (Field field : fields) {
            boolean missing = field.required && (field.value == null || field.value.trim().isEmpty());
            field.showRequiredHint = missing;
            if (missing) {
                complete = false;
            }
        }
        return complete;
    }
}
