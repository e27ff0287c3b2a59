/*
 * Holds the personal-data form's bindings over a FormView, each paired with an indexed mapper that
 * picks its part of the view. PersonalDataPresenter fills their labels, sets text and errors on
 * the value bindings, and feeds their click and focus sources into its intent stream. The
 * value(...) fields are the ones whose focusSource and error text the presenter uses.
 */
package app.form;

import app.binding.Binding;
import app.presenter.core.PresenterHost;
import app.mappers.FieldMapper;
import app.models.ValueMapper;
import app.passenger.main.SwitchFunction;
import app.presenter3.ViewStateBase;
import app.rxcache.StopSignal;

public final class FormViewState extends
        ViewStateBase<FormView> {

    public final Binding<FormView, FormView>.TextBinding documentTypeField =
            new TextBinding(new FieldMapper(11));

    public final Binding<FormView, FormView>.ClickBinding regionField =
            new ClickBinding(new ValueMapper(29));

    public final Binding<FormView, FormView>.ObjectBinding summaryField =
            new ObjectBinding(new SwitchFunction(19));

    public final Binding<FormView, FormView>.ValueBinding nationalNumberField =
            value(new FieldMapper(12));

    public final Binding<FormView, FormView>.ClickBinding continueField =
            new ClickBinding(new PropertyGetter(0));

    public final Binding<FormView, FormView>.TextBinding exitField =
            new TextBinding(new SwitchFunction(20));

    /**
     * Lists DocumentTypeItem entries. The presenter replaces them in setDocumentType and maps each
     * emission of focusSource to its DocumentType through PropertyGetter 2.
     */
    public final Binding<FormView, FormView>.ItemsBinding<
                PersonalDataPresenter.DocumentTypeItem,
                FormView.FormViewCallback,
                StopSignal> documentTypeSelector =
            new ItemsBinding<>(new FieldMapper(13));

    public final Binding<FormView, FormView>.ValueBinding dniValueField =
            value(new PropertyGetter(1));

    public final Binding<FormView, FormView>.ValueBinding fullNameField =
            value(new SwitchFunction(21));

    public final Binding<FormView, FormView>.ValueBinding emailField =
            value(new FieldMapper(14));

    public FormViewState(PresenterHost<FormView> owner) {
        super(owner);
    }
}
