/*
 * Drives the personal-data form. It fills FormViewState's labels, keeps the document-type list in
 * step with the chosen type, applies incoming FormEvents to field text, summary and errors, and
 * turns the bindings' clicks, text changes and focus changes into a FormIntent stream. dispatch
 * and setDocumentType both write model, the FormViewState built by createModel. Focus events set
 * an error text on a field; for national number and full name, ClearFieldTask clears it again when
 * that field's text changes.
 */
package app.form;

import app.callbacks.ListenerRunnable;
import app.base.BasePresenter;
import app.presenter3.ViewStateBase;
import app.clicks.ClickAction;
import app.documents.DocumentType;
import app.events.FormEvent;
import app.intents.FormIntent;
import app.items.DiffItem;
import app.mappers.FieldMapper;
import app.models.ModelFactory;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.passenger.main.SwitchFunction;
import app.people.PersonSummary;
import app.presenter4.EmailChangeAction;
import app.selection.SelectionAction;
import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedList;

public final class PersonalDataPresenter extends
        BasePresenter {

    /**
     * Last type applied by setDocumentType. It is null until the constructor applies CPF, so that
     * first call always rebuilds the list.
     */
    public DocumentType documentType;

    public PersonalDataPresenter(Dependencies module) {
        super(module);

        // Every cast below assumes model is the FormViewState that createModel returns.
        var strings = getActiveRoute();
        ((FormViewState) model).headerField.setValue(icons.get("CROSS"));
        ((FormViewState) model).headerField.setHint(getAppStrings().getRegionHint());
        ((FormViewState) model).documentTypeField.setValue(strings.getDocumentLabel());
        ((FormViewState) model).nationalNumberField.setValue(strings.getRegionLabel());
        ((FormViewState) model).exitField.setValue(strings.getContinueLabel());
        ((FormViewState) model).continueField.setValue(getAppStrings().getSummaryLabel());

        ((FormViewState) model).documentTypeSelector
                .setClickListener(new ClickAction(4, this));

        // Runs after the selector's click listener is attached, and seeds the list with CPF
        // selected and CNPJ not.
        setDocumentType(DocumentType.CPF);
        ((FormViewState) model).dniValueField.setValue(strings.getDniLabel());
        ((FormViewState) model).fullNameField.setValue(strings.getFullNameLabel());
        ((FormViewState) model).emailField.setValue(strings.getEmailLabel());
    }

    /**
     * Casts every action to FormEvent and routes on its type. The payload's type depends on the
     * case, so a mismatched payload throws ClassCastException; types not listed are ignored.
     */
    @Override
    public final void dispatch(Action event) {
        var action = (FormEvent) event;
        switch (action.type) {
            case REGION_LABEL_CHANGED -> {
                var value = (String) action.payload;
                ((FormViewState) model)
                        .nationalNumberField.setText(value);
            }
            // A null PersonSummary clears both the summary text and the region value.
            case SELECTION_HINT_CHANGED -> {
                var log = (PersonSummary) action.payload;
                var text = log != null ? log.getSummaryValue() : null;
                ((FormViewState) model)
                        .summaryField.setValue(text);
                var state = ((FormViewState) model);
                var hint = log != null ? log.getRegionName() : null;
                state.regionField.setValue(hint);
            }
            // Goes through setDocumentType, so choosing the type already shown leaves the list
            // untouched.
            case DNI_TYPE_CHANGED -> {
                var value = (DocumentType) action.payload;
                setDocumentType(value);
            }
            case DNI_VALUE_CHANGED -> {
                var code = (String) action.payload;
                ((FormViewState) model)
                        .dniValueField.setText(code);
            }
            case FULL_NAME_CHANGED -> {
                var value = (String) action.payload;
                ((FormViewState) model)
                        .fullNameField.setText(value);
            }
            case EMAIL_CHANGED -> {
                var value = (String) action.payload;
                ((FormViewState) model)
                        .emailField.setText(value);
            }
            // Focusing a field shows a guidance string as its error text. The nested switch has no
            // default, so Field values not listed change nothing.
            case FOCUS_CHANGED -> {
                var type = (FormEvent.Field) action.payload;
                switch (type) {
                    case NATIONAL_NUMBER -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getRegionLabelText();
                        state.nationalNumberField.setError(hint);
                    }
                    // The _INPUT variants use the generic placeholder string, as do DNI value and
                    // full name.
                    case NATIONAL_NUMBER_INPUT -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getPlaceholder();
                        state.nationalNumberField.setError(hint);
                    }
                    // Only this case reads from the active route rather than from the app strings.
                    case DNI_TYPE -> {
                        var state = ((FormViewState) model);
                        var hint = getActiveRoute().getSearchLabel();
                        state.dniValueField.setError(hint);
                    }
                    case DNI_VALUE -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getPlaceholder();
                        state.dniValueField.setError(hint);
                    }
                    case FULL_NAME -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getPlaceholder();
                        state.fullNameField.setError(hint);
                    }
                    case EMAIL -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getExitLabel();
                        state.emailField.setError(hint);
                    }
                    case EMAIL_INPUT -> {
                        var state = ((FormViewState) model);
                        var hint = getAppStrings().getPlaceholder();
                        state.emailField.setError(hint);
                    }
                }
            }
        }
    }

    /**
     * Builds the intent stream by registering each binding with a FormIntent kind on one
     * IntentBinder. The kind variable is reassigned just before each bind call, so every source is
     * paired with the kind set right above it.
     */
    @Override
    public final Observable<FormIntent> createIntentStream() {
        IntentBinder builder = new IntentBinder(new ModelFactory(7));
        var state = (FormViewState) model;

        FormIntent.Kind kind = FormIntent.Kind.EXIT;
        builder.bindDelayed(state.headerField, kind);
        kind = FormIntent.Kind.SELECT_REGION;
        builder.bindDelayed(state.regionField, kind);

        kind = FormIntent.Kind.NATIONAL_NUMBER_CHANGED;
        // Text changes to the national number also run ClearFieldTask 0, removing the error set
        // when the field was focused.
        builder.bindRunnable(state.nationalNumberField, kind, new ClearFieldTask(this, 0));
        kind = FormIntent.Kind.NATIONAL_NUMBER_FOCUSED;

        builder.bindWithFunction(state.nationalNumberField.focusSource,
                kind, new SwitchFunction(22));

        // Each selector emission first passes the SelectionAction side effect; PropertyGetter 2
        // then turns the DocumentTypeItem into its DocumentType for DNI_TYPE_CHANGED.
        var source = state.documentTypeSelector.focusSource.doOnNext(new SelectionAction(23, this));
        kind = FormIntent.Kind.DNI_TYPE_CHANGED;
        builder.bindWithFunction(source, kind, new PropertyGetter(2));

        kind = FormIntent.Kind.DNI_VALUE_CHANGED;
        builder.bindRunnable(state.dniValueField, kind, new ListenerRunnable(29, this));
        kind = FormIntent.Kind.DNI_VALUE_FOCUSED;

        builder.bindWithFunction(state.dniValueField.focusSource,
                kind, new FieldMapper(16));

        kind = FormIntent.Kind.FULL_NAME_CHANGED;
        // Index 1 makes ClearFieldTask clear the full name's error on each change.
        builder.bindRunnable(state.fullNameField, kind, new ClearFieldTask(this, 1));
        kind = FormIntent.Kind.FULL_NAME_FOCUSED;

        builder.bindWithFunction(state.fullNameField.focusSource,
                kind, new SwitchFunction(23));

        kind = FormIntent.Kind.EMAIL_CHANGED;
        builder.bindRunnable(state.emailField, kind, new EmailChangeAction(10, this));
        kind = FormIntent.Kind.EMAIL_FOCUSED;

        builder.bindWithFunction(state.emailField.focusSource,
                kind, new FieldMapper(15));

        kind = FormIntent.Kind.CONTINUE;
        builder.bindDelayed(state.continueField, kind);
        return builder.buildIntents();
    }

    /**
     * Rebuilds the selector only when the type differs, with one item per supported type and
     * selected set on the match. Example: switching from CPF to CNPJ sets the items to [CPF
     * unselected, CNPJ selected].
     */
    public final void setDocumentType(DocumentType type) {
        if(documentType != type) {
            documentType = type;
            var items = new LinkedList<DocumentTypeItem>();

            items.add(new DocumentTypeItem(DocumentType.CPF,
                    documentType == DocumentType.CPF));
            items.add(new DocumentTypeItem(DocumentType.CNPJ,
                    documentType == DocumentType.CNPJ));

            ((FormViewState) model).documentTypeSelector.setItems(items);
        }
    }

    /**
     * Returns a new state bound to this presenter as its owner.
     */
    @Override
    public final ViewStateBase createModel() {
        return new FormViewState(this);
    }

    /**
     * Selector row for one document type; the list differ matches rows by type and redraws them
     * when selected changes.
     */
    public static final class DocumentTypeItem
            extends DiffItem {

        public final DocumentType type;

        public final boolean selected;

        public DocumentTypeItem(DocumentType type, boolean selected) {
            this.type = type;
            this.selected = selected;
        }

        /**
         * Identity is the type alone, so the CPF row stays the same row across rebuilds. Comparing
         * against another DiffItem subclass throws ClassCastException.
         */
        @Override
        public final boolean areItemsTheSame(DiffItem item) {
            var otherItem = (DocumentTypeItem) item;
            return type == otherItem.type;
        }

        /**
         * Only selected is compared, since the type already matched in areItemsTheSame.
         */
        @Override
        public final boolean areContentsTheSame(DiffItem item) {
            var otherItem = (DocumentTypeItem) item;
            return selected == otherItem.selected;
        }
    }
}
