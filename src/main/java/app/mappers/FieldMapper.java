package app.mappers;

import app.form.AmountState;
import app.form.FormView;

import java.util.function.Function;

/**
 * Reads one field of a form's view for a binding, picked by kind: FormViewState uses 11 to 14,
 * PersonalDataPresenter 15 and 16 (a focus change passes through as its Boolean), AmountViewModel
 * 17 to 19.
 */
public final class FieldMapper implements Function<Object, Object> {

    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return ((FormView) value).getTotal();
            case 12:
                return ((FormView) value).getBirthDate();
            case 13:
                return ((FormView) value).getSubmitState();
            case 14:
                return ((FormView) value).getPhotoState();
            case 15:
            case 16:
                return (Boolean) value;
            case 17:
                return ((AmountState) value).getNumberField();
            case 18:
                return ((AmountState) value).getSeriesField();
            case 19:
                return ((AmountState) value).getSubmitButton();
            default:
                throw new IllegalArgumentException("FieldMapper kind " + kind + " is not known");
        }
    }
}
