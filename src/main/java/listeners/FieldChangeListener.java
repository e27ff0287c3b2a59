package listeners;

import app.dispatch4.DocumentsPresenter;
import java.util.function.Consumer;

/**
 * Told each value typed into a form field; kind selects the behaviour. Kind 1: the documents form
 * keeps the field's new value.
 */
public final class FieldChangeListener implements Consumer<String> {
    public final int kind;
    public final Object target;
    public final Object field;

    public FieldChangeListener(int kind, Object target, Object field) {
        this.kind = kind;
        this.target = target;
        this.field = field;
    }

    @Override
    public void accept(String value) {
        if (kind != 1) {
            throw new IllegalStateException("FieldChangeListener kind " + kind + " is not known");
        }
        ((DocumentsPresenter) target).onFieldChanged((DocumentsPresenter.Field) field, value);
    }
}
