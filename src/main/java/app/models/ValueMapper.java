package app.models;

import app.form.FormView;

import java.util.function.Function;

/**
 * Reads one field of a form's view for a binding, picked by kind: FormViewState's regionField
 * uses 29 (the region selector).
 */
public final class ValueMapper implements Function<Object, Object> {

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 29) {
            return ((FormView) value).getRegion();
        }
        throw new IllegalArgumentException("ValueMapper kind " + kind + " is not known");
    }
}
