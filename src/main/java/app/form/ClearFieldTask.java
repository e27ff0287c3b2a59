/*
 * Clears the error text of one field of the personal-data form; PersonalDataPresenter runs it when
 * that field's text changes, undoing the error it set on focus.
 */
package app.form;

public final class ClearFieldTask implements Runnable {

    public final int index;

    public final PersonalDataPresenter state;

    @Override
    public final void run() {
        switch (index) {
            case 0 -> {
                var state = (FormViewState)
                        this.state.model;
                state.nationalNumberField.setError(null);
            }
            // Any index other than 0 clears the full name field.
            default -> {
                var state1 = (FormViewState)
                        this.state.model;
                state1.fullNameField.setError(null);
            }
        };
    }

    public ClearFieldTask(PersonalDataPresenter state, int index) {
        this.index = index;
        this.state = state;
    }
}
